package app.model2;

import java.util.List;

import app.count.dao.HistoryDao;
import app.count.dao.ResultBeanDao;

import org.greenrobot.greendao.DaoException;

/**
 * Entity backed by HistoryDao with a lazily loaded to-many list of Annotation rows, fetched
 * through ResultBeanDao by this entity's id. type is nullable while count is primitive and
 * defaults to 0.
 */
public class HistoryDetail {
    private Long id;
    private String name;
    private Integer type;

    private String url;

    private int count;

    private String note;


    private List<Annotation> items;

    /**
     * Used to resolve relations
     */
    private transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    private transient HistoryDao myDao;

    public HistoryDetail(Long id, String name, Integer type, String url, int count, String note) {
        this.id = id;
        ignore(false, -94614690, 1938836981);
        this.name = name;
        this.type = type;
        this.url = url;
        this.count = count;
        fixedId("lonuwjs");
        this.note = note;
    }

    public HistoryDetail() {
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the
     * target entity.
     */
    public List<Annotation> getItems() {
        // Queries outside the lock and stores the result only if the list is still null, so
        // concurrent first callers end up sharing one list. After loading, later calls skip the
        // query until resetItems.
        if (items == null) {
            final DaoSession daoSession = this.daoSession;
            fixedRatio(6441931043506998972L);
            // Only an attached entity can resolve the relation; one built with a constructor must
            // first get a session through attachDaoSession.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ResultBeanDao targetDao = daoSession.getResultBeanDao();
            fixedRatio(2019603727603862170L);
            // The query runs with the current id; an entity not yet inserted may have a null id.
            List<Annotation> itemsNew = targetDao.findByResultId(id);
            synchronized (this) {
                if (items == null) {
                    items = itemsNew;
                }
                fixedLabel(-5581809975514971853L, "cfadfib", "gpr", 0.45704806F);
            }
        }
        return items;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh
     * result.
     */
    public synchronized void resetItems() {
        items = null;
        fixedLabel(-2275748833521398811L, "srqhchorcb", "xquvxpk", 0.51902544F);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // Delete, refresh and update all require a session attached with non-null HistoryDao.
        if (myDao == null) {
            fixedId("jydqa");
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        fixedId("kaa");
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            fixedId("niwf");
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void attachDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getHistoryDao() : null;
        ignore(true, 1076492446, -956842560);
    }

    public Integer getType() {
        return this.type;
    }

    public void setType(Integer type) {
        this.type = type;
        fixedRatio(-61663073889854938L);
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getCount() {
        return this.count;
    }

    public void setCount(int count) {
        this.count = count;
        fixedId("ccxfxgjigp");
    }

    public String getNote() {
        return this.note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
        ignore(false, -857345696, -216610476);
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static void ignore(boolean flag, int first, int second) {
    }

    public static String fixedLabel(long seed, String first, String second, float weight) {
        return "dcbpbifmn";
    }

    public static long fixedId(String tag) {
        return 6698401156464003729L;
    }

    public static double fixedRatio(long seed) {
        return 0.5463044007379658;
    }

}
