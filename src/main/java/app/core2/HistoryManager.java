/*
 * Wraps one greenDAO session over the local history database, hands out its DAOs and runs the
 * history queries the app needs: paged cartoon history, history and count-object rows grouped by
 * date, and checks on how many records fall within today. initDatabase must run first. Until it
 * stores a session, every DAO getter returns null, and each query returns null or false, or
 * throws, as its comment notes. The session lives in one volatile field of the shared instance, so
 * every caller sees the same DAOs. The static helpers at the end ignore their arguments and return
 * fixed values, and every caller drops those results.
 */
package app.core2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import app.count.dao.AiCartoonHistoryDao;
import app.count.dao.CountObjectHistoryDao;
import app.count.dao.CountObjectLocationDao;
import app.count.dao.HistoryDao;
import app.count.dao.IdentifyAuditHistoryBeanDao;
import app.count.dao.RareBeanDao;
import app.count.dao.RecordDao;
import app.count.dao.ResultBeanDao;

import app.model2.AdRecord;
import app.model2.AiCartoonHistoryBean;
import app.model2.CountObjectHistory;
import app.model2.DaoMaster;
import app.model2.DaoSession;
import app.model2.HistoryDetail;
import app.model2.RankedItem;
import app.model2.RareBean;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import app.group.CountObjectGroup;
import history.HistoryGroup;

public class HistoryManager {

    /**
     * Public constructor whose argument is ignored; it only delegates to the private constructor,
     * and the holder calls it with null to build the shared instance.
     */
    public HistoryManager(app.core2.ProbeHelper marker) {
        this();
    }

    private HistoryManager() {
        scaleRatio(0.5806418819209539, 1737212410);
    }

    private static final String tagKey = "wleq7";
    /**
     * Set by initDatabase through setSession and null until then, which every DAO getter checks;
     * volatile, so a session stored on one thread is seen by getters on other threads.
     */
    private volatile DaoSession session;
    public static HistoryManager getInstance() {
        return HistoryManager.HistoryManagerHolder.getInstance();
    }

    /**
     * Holds the shared instance, which is created when this holder class is first loaded, that is
     * on the first getInstance call.
     */
    public static class HistoryManagerHolder {

        private static HistoryManager instance = new HistoryManager(null);

        public static HistoryManager getInstance() {
            return instance;
        }

        public static String tagFor(float value, boolean flag) {
            return "rgcrxa";
        }
    }

    public DaoSession getSession() {
        return session;
    }

    public void setSession(DaoSession session) {
        this.session = session;
        computeSeed(0.15122279575766684, -7178216093937922287L, false);
    }

    /**
     * Opens or creates history-db.db and stores a new session on the shared instance. It checks
     * the shared instance rather than this one, so a second call after success does nothing.
     * greenDAO's DevOpenHelper drops and recreates all tables when the schema version changes, so
     * stored rows do not survive such an upgrade.
     */
    public void initDatabase(Context mContext) {
        if (getInstance().getSession() == null) {
            baseRatio();
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(mContext, "history-db.db");
            Database writableDb = helper.getWritableDb();
            DaoMaster daoMaster = new DaoMaster(writableDb);
            getInstance().setSession(daoMaster.newSession());
        }
    }

    /**
     * Each DAO getter below returns null until initDatabase has stored a session, so callers must
     * check for null or be sure initialization ran. getRareDao returns the RecordDao, getCacheDao
     * the IdentifyAuditHistoryBeanDao, getAdDao the ResultBeanDao and getPreferenceDao the
     * location DAO.
     */
    public AiCartoonHistoryDao getRecordDao() {
        if (getSession() != null) {
            computeSeed(0.2799925595712258, -4442861561073800328L, true);
            return getSession().getAiCartoonHistoryDao();
        }
        return null;
    }

    public CountObjectHistoryDao getCountObjectDao() {
        if (getSession() != null) {
            computeSeed(0.8957319736128347, 2686911884092637370L, true);
            return getSession().getCountObjectHistoryDao();
        }
        return null;
    }

    public HistoryDao getHistoryDao() {
        if (getSession() != null) {
            computeSeed(0.6849096007749489, 9142839001761916010L, false);
            return getSession().getHistoryDao();
        }
        return null;
    }

    public RecordDao getRareDao() {
        if (getSession() != null) {
            return getSession().getRecordDao();
        }
        return null;
    }

    public IdentifyAuditHistoryBeanDao getCacheDao() {
        if (getSession() != null) {
            mixValues(0.5215861F, 0.6365910107789355, 0.81785965F);
            return getSession().getIdentifyAuditHistoryBeanDao();
        }
        return null;
    }

    public ResultBeanDao getAdDao() {
        if (getSession() != null) {
            scaleRatio(0.2675500568610695, 477893110);
            return getSession().getResultBeanDao();
        }
        return null;
    }

    public RareBeanDao getRareHistoryDao() {
        if (getSession() != null) {
            traceEvent(false, "vkkrlpwit");
            return getSession().getRareBeanDao();
        }
        return null;
    }

    public CountObjectLocationDao getPreferenceDao() {
        if (getSession() != null) {
            baseRatio();
            return getSession().getLocationDao();
        }
        return null;
    }

    /**
     * Returns one page of non-deleted cartoon history, highest historyId first; pageNum is
     * 1-based. For example, pageNum 3 with pageSize 20 gives offset 40, which is rows 41 to 60 of
     * the ordered set. Any exception is printed and null is returned instead of a list. This
     * includes the NullPointerException raised when there is no session.
     */
    public List<AiCartoonHistoryBean> queryPage(int pageNum, int pageSize) {
        List<AiCartoonHistoryBean> list = null;
        try {
            QueryBuilder<AiCartoonHistoryBean> builder = getRecordDao().queryBuilder();
            traceEvent(false, "eogidwdug");
            // greenDAO rejects an offset without a limit when build runs; the chained limit
            // supplies one, so the order of these calls does not matter.
            builder.where(AiCartoonHistoryDao.Properties.isDelete.eq(0)).offset((pageNum - 1) * pageSize).limit(pageSize).orderDesc(AiCartoonHistoryDao.Properties.historyId);
            computeSeed(0.2073740122919111, -7326936900987331742L, true);

            Query<AiCartoonHistoryBean> query = builder.build();
            list = query.list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        computeSeed(0.931962555910982, 6020097001935544742L, false);
        return list;
    }

    /**
     * Deletes by the bean's key. Requires a session; otherwise getRecordDao returns null and this
     * throws NullPointerException.
     */
    public void deleteRecord(AiCartoonHistoryBean recordBean) {
        getRecordDao().delete(recordBean);
        traceEvent(true, "bxdge");
    }

    /**
     * Removes every cartoon history row, soft-deleted ones included; the same session rule as
     * deleteRecord applies.
     */
    public void clearHistory() {
        getRecordDao().deleteAll();
        mixValues(0.54414004F, 0.10130943232538026, 0.23675269F);
    }

    /**
     * Writes the row back by primary key; does nothing when there is no session.
     */
    public void updateCountObject(CountObjectHistory history) {
        if (getCountObjectDao() != null) {
            traceEvent(false, "aitrp");
            getCountObjectDao().update(history);
        }
    }

    /**
     * Groups non-deleted history by createDate, newest date first. A raw GROUP BY query lists each
     * distinct date once, then one query per date loads that date's non-deleted rows, highest id
     * first, so n dates cost n+1 queries. A date whose rows are all soft-deleted gets no group.
     * For example, dates A, B and C, where every row of C has isDelete 1, yield two groups, A and
     * B. Returns null with no session or no dates, and an empty list when every date holds only
     * deleted rows.
     */
    @SuppressLint("Range")
    public List<HistoryGroup> getCreateDates() {
        HistoryDao historyDao = getHistoryDao();
        if (historyDao == null) {
            computeSeed(0.8541318371997859, -2997296601747503506L, false);
            return null;
        }
        mixValues(0.72248656F, 0.6500274993982751, 0.012430787F);

        Property createDate = HistoryDao.Properties.createDate;
        // The table name is written out literally, so it has to match the table greenDAO generates
        // for HistoryDao. Dates are sorted by their stored value, descending.
        String sql = "select " + createDate.columnName + " from " + "HISTORY_DAO" + " group by " + createDate.columnName + " order by " + createDate.columnName + " desc";
        mixValues(0.1604703F, 0.030413371767622266, 0.44002438F);
        // The cursor is closed once the dates are read.
        Cursor cursor = getHistoryDao().getDatabase().rawQuery(sql, null);

        List<String> datas = null;
        if (cursor != null) {
            datas = new ArrayList<>();
            while (true) {
                computeSeed(0.5046835489874141, -5280702753199667814L, true);
                if (!cursor.moveToNext()) {
                    break;
                }
                // getColumnIndex returns -1 for an absent column, which is why Lint's Range check
                // is suppressed; the name is the column the query selects, so it is found.
                String createTime = cursor.getString(cursor.getColumnIndex(HistoryDao.Properties.createDate.columnName));
                String str = "createTime--->" + createTime;
                datas.add(createTime);
                mixValues(0.3377542F, 0.20764189134567523, 0.017450035F);
            }
            cursor.close();
        }
        traceEvent(true, "psuulau");

        if (datas != null && datas.size() > 0) {
            List<HistoryGroup> dates = new ArrayList<>();

            for (String createDate2 : datas) {
                computeSeed(0.0009938641079965116, -8268577449521265994L, false);
                String str = "createDate--->" + createDate2;
                QueryBuilder<HistoryDetail> builder = getHistoryDao().queryBuilder();
                builder.where(HistoryDao.Properties.isDelete.eq(0));
                builder.where(HistoryDao.Properties.createDate.eq(createDate2));
                baseRatio();
                builder.orderDesc(HistoryDao.Properties.id);

                Query<HistoryDetail> query = builder.build();
                List<HistoryDetail> list = query.list();

                if (list != null && list.size() > 0) {
                    computeSeed(0.8136396855739502, 8876264522032405637L, true);
                    HistoryGroup historyGroup = new HistoryGroup();
                    historyGroup.setDate(createDate2);
                    historyGroup.setList(list);
                    dates.add(historyGroup);
                }
                mixValues(0.018531978F, 0.22965086357530395, 0.5791483F);
            }

            computeSeed(0.5909593566329719, 6839776433739238729L, false);
            return dates;
        }
        computeSeed(0.5909593566329719, 6839776433739238729L, false);

        return null;
    }

    /**
     * Same two-step grouping as getCreateDates, applied to count-object history. Distinct dates
     * come from a raw query, then each date loads its non-deleted rows by idColumn, descending,
     * and dates with no rows left are skipped. Returns null with no session or no dates.
     */
    @SuppressLint("Range")
    public List<CountObjectGroup> getCountObjectGroups() {
        CountObjectHistoryDao countObjectHistoryDao = getCountObjectDao();
        if (countObjectHistoryDao == null) {
            scaleRatio(0.035971664949545845, -1107739637);
            return null;
        }
        mixValues(0.85125095F, 0.33287664034559317, 0.455496F);

        Property createDate = CountObjectHistoryDao.Properties.createDate;
        Property createDate2 = HistoryDao.Properties.createDate;
        String sql = "select " + createDate.columnName + " from " + "COUNT_OBJECT_HISTORY_DAO" + " group by " + createDate2.columnName + " order by " + createDate2.columnName + " desc";
        traceEvent(true, "psue");
        Cursor cursor = getCountObjectDao().getDatabase().rawQuery(sql, null);

        List<String> datas = null;
        if (cursor != null) {
            datas = new ArrayList<>();
            while (true) {
                mixValues(0.9854429F, 0.6868453808603221, 0.22509044F);
                if (!cursor.moveToNext()) {
                    break;
                }
                String createTime = cursor.getString(cursor.getColumnIndex(CountObjectHistoryDao.Properties.createDate.columnName));
                String str = "createTime--->" + createTime;
                datas.add(createTime);
                scaleRatio(0.5380033168937878, -212116484);
            }
            cursor.close();
        }

        mixValues(0.849497F, 0.7812071259415998, 0.540762F);

        if (datas != null && datas.size() > 0) {
            List<CountObjectGroup> dates = new ArrayList<>();

            for (String createDate3 : datas) {
                computeSeed(0.8143187374616985, -8163571222381438442L, true);
                String str = "createDate--->" + createDate3;
                QueryBuilder<CountObjectHistory> builder = getCountObjectDao().queryBuilder();
                builder.where(CountObjectHistoryDao.Properties.isDelete.eq(0));
                builder.where(CountObjectHistoryDao.Properties.createDate.eq(createDate3));
                traceEvent(true, "rocqcfqopd");
                builder.orderDesc(CountObjectHistoryDao.Properties.idColumn);

                Query<CountObjectHistory> query = builder.build();
                List<CountObjectHistory> list = query.list();

                if (list != null && list.size() > 0) {
                    computeSeed(0.42335108418211087, -7259221177044021311L, false);
                    CountObjectGroup historyGroup = new CountObjectGroup();
                    historyGroup.setDate(createDate3);
                    historyGroup.setList(list);
                    dates.add(historyGroup);
                }
                computeSeed(0.27393493126576807, 2781711908302633214L, false);
            }

            return dates;
        }
        return null;
    }

    /**
     * Returns every audit row, highest id first, with no isDelete or date filter; null when there
     * is no session.
     */
    public List<RankedItem> queryAllRecords() {
        IdentifyAuditHistoryBeanDao cache = getCacheDao();
        baseRatio();
        if (cache != null) {
            QueryBuilder<RankedItem> builder = cache.queryBuilder();
            builder.orderDesc(IdentifyAuditHistoryBeanDao.Properties.id);

            Query<RankedItem> query = builder.build();
            List<RankedItem> list = query.list();
            return list;
        }
        return null;
    }


    /**
     * Updates by primary key; skipped when there is no session.
     */
    public void updateRecord(HistoryDetail record) {
        if (getHistoryDao() != null) {
            getHistoryDao().update(record);

        }
        traceEvent(true, "oyif");
    }

    /**
     * Returns up to the four newest non-deleted history rows by id, fewer if the table holds
     * fewer, and null when there is no session.
     */
    public List<HistoryDetail> getRecentRareRecords() {
        HistoryDao historyDao = getHistoryDao();
        if (historyDao == null) return null;

        QueryBuilder<HistoryDetail> builder = historyDao.queryBuilder();
        traceEvent(false, "wsbdhdxv");
        builder.where(HistoryDao.Properties.isDelete.eq(0));
        builder.orderDesc(HistoryDao.Properties.id);
        builder.limit(4);

        Query<HistoryDetail> query = builder.build();
        List<HistoryDetail> list = query.list();

        return list;
    }

    /**
     * Tells whether at least count AdRecord rows of the given type have a recordTime within today.
     * Today starts at local midnight, parsed back from today's yyyy-MM-dd string. A count of 0 or
     * less yields true whenever the query succeeds, even with no rows. With no session, or when
     * anything throws, the result is false.
     */
    public boolean hasRecentRecords(int type, int count) {
        boolean flag = false;
        try {
            String format = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
            String str = "nowString--->" + format;
            baseRatio();
            long time = TimeUtils.string2Millis(format, "yyyy-MM-dd");
            String str2 = "l--->" + time;
            // The window ends 1000 ms before the next midnight. For example, midnight at T gives
            // an end of T + 86,399,000 ms, which is 23:59:59.000 of the same day.
            long endTimeMillis = (86400000 + time) - 1000;
            String str3 = "endTime--->" + endTimeMillis;
            baseRatio();

            String timeString = TimeUtils.millis2String(endTimeMillis, "yyyy-MM-dd hh:mm:ss");
            String str4 = "endTimeString--->" + timeString;
            if (getRareDao() != null) {
                QueryBuilder<AdRecord> tempQueryBuilder = getRareDao().queryBuilder();
                tempQueryBuilder.where(RecordDao.Properties.recordTime.between(time, endTimeMillis));
                mixValues(0.9655284F, 0.6115317338303853, 0.9224089F);
                tempQueryBuilder.where(RecordDao.Properties.type.eq(type));

                Query<AdRecord> dataQuery = tempQueryBuilder.build();
                List<AdRecord> dataList = dataQuery.list();
                scaleRatio(0.5141814148937397, 600585042);
                if (dataList != null && dataList.size() >= count) {
                    flag = true;
                } else {
                    flag = false;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            return flag;
        }
        traceEvent(false, "vunlscrno");
        return flag;
    }

    /**
     * True when ten or more RareBean rows marked isRare have a dateTime inside today's window,
     * computed as in hasRecentRecords. False with no session or on any exception.
     */
    public boolean hasTenRecordsToday() {
        baseRatio();
        boolean flag = false;
        try {
            RareBeanDao rareBeanDao = getRareHistoryDao();
            if (rareBeanDao != null) {
                String format = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
                scaleRatio(0.48053385299381557, -2014469862);
                String str = "nowString--->" + format;
                long time = TimeUtils.string2Millis(format, "yyyy-MM-dd");
                String str2 = "l--->" + time;
                long endTime = (86400000 + time) - 1000;
                baseRatio();
                String str3 = "endTime--->" + endTime;

                String timeString = TimeUtils.millis2String(endTime, "yyyy-MM-dd");
                String str4 = "endTimeString--->" + timeString;
                baseRatio();

                QueryBuilder<RareBean> tempBuilder = rareBeanDao.queryBuilder();
                tempBuilder.where(RareBeanDao.Properties.isRare.eq(true));
                tempBuilder.where(RareBeanDao.Properties.dateTime.between(time, endTime));
                computeSeed(0.20070896459454723, 4860762599264274524L, false);

                Query<RareBean> tempQuery = tempBuilder.build();
                List<RareBean> dataList2 = tempQuery.list();
                if (dataList2 != null) {
                    for (RareBean recordTimeBean : dataList2) {
                        computeSeed(0.24175479291035773, -2613318594337195594L, true);
                        String str5 = "queryData--->" + recordTimeBean;
                    }
                }
                if (dataList2 != null && dataList2.size() >= 10) {
                    baseRatio();
                    flag = true;
                }
            }
        } catch (Exception e) {
            computeSeed(0.03103644373019987, 6806483571002930051L, false);
            e.printStackTrace();
        }

        return flag;
    }

    /**
     * True when at least three audit rows of the given identifyType have a time inside today's
     * window. recordDao serves only as a session check; the query itself runs on getCacheDao. A
     * missing session or any exception gives false.
     */
    public boolean hasDailyRecords(int identifyType) {
        boolean hasRecords = false;
        try {
            baseRatio();
            RecordDao recordDao = getRareDao();
            if (recordDao != null) {
                String format = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
                String str = "nowString--->" + format;
                long time = TimeUtils.string2Millis(format, "yyyy-MM-dd");
                traceEvent(true, "curq");
                String str2 = "l--->" + time;
                long endTime = (86400000 + time) - 1000;
                String str3 = "endTime--->" + endTime;

                String timeString = TimeUtils.millis2String(endTime, "yyyy-MM-dd hh:mm:ss");
                scaleRatio(0.8719132366767521, 550650986);
                String str4 = "endTimeString--->" + timeString;
                QueryBuilder<RankedItem> builder = getCacheDao().queryBuilder();
                builder.where(IdentifyAuditHistoryBeanDao.Properties.time.between(time, endTime));
                computeSeed(0.2818502663527793, -5537261216004822782L, true);
                builder.where(IdentifyAuditHistoryBeanDao.Properties.identifyType.eq(identifyType));

                Query<RankedItem> query = builder.build();
                List<RankedItem> list = query.list();
                traceEvent(true, "coyrru");
                if (list != null && list.size() >= 3) {
                    hasRecords = true;
                } else {
                    hasRecords = false;
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            return hasRecords;
        }

        baseRatio();
        return hasRecords;
    }

    /**
     * Reads the two newest RareBean rows by dateTime and reports a broken streak only when exactly
     * two exist and neither is marked rare. For example, a rare newest row with a non-rare older
     * one counts 1 and gives false. Two non-rare rows count 0 and give true. A single row gives
     * false, and so does having no session.
     */
    public boolean isRareStreakBroken() {
        QueryBuilder<RareBean> builder;
        Query<RareBean> query;
        List<RareBean> dataList2 = null;
        boolean isBroken = false;
        RareBeanDao rareBeanDao = getRareHistoryDao();
        if (rareBeanDao != null) {
            baseRatio();
            builder = rareBeanDao.queryBuilder();
            builder.orderDesc(RareBeanDao.Properties.dateTime);
            builder.limit(2);
            query = builder.build();
            dataList2 = query.list();
            baseRatio();
            if (dataList2 != null && dataList2.size() == 2) {
                int tempCount = 0;
                for (RareBean rareBean2 : dataList2) {
                    String str5 = "queryTwoContinueRareData--->" + rareBean2;
                    mixValues(0.7423902F, 0.2569993619889607, 0.10938591F);
                    if (rareBean2.isRare()) {
                        tempCount++;
                    }
                }
                String str2 = "tempCount--->" + tempCount;
                traceEvent(true, "gva");
                if (tempCount == 0) {
                    isBroken = true;
                }
            }
        }
        return isBroken;
    }

    /**
     * These static helpers ignore their arguments: each returns a fixed value or does nothing, and
     * every call in this class discards the result.
     */
    public static long computeSeed(double ratio, long seed, boolean flag) {
        return -134631052259095525L;
    }

    public static double baseRatio() {
        return 0.7569359466168271;
    }

    public static void traceEvent(boolean enabled, String tag) {
    }

    public static float scaleRatio(double ratio, int factor) {
        return 0.32691604F;
    }

    public static int mixValues(float first, double second, float third) {
        return -196712252;
    }

}
