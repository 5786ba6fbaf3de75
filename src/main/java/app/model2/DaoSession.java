/*
 * DaoSession builds one greenDAO session over a Database. For each of eight DAO types it clones
 * the shared DaoConfig from the supplied map and gives the copy an identity scope of the requested
 * type. It then constructs the DAO on that copy and registers it under its entity class, so
 * generic session operations on an entity find the right DAO. The per-session configs are kept so
 * clearIdentityScopes can empty every cache at once. The getters hand out the DAOs built in the
 * constructor.
 */
package app.model2;

import java.util.Map;

import app.count.dao.AiCartoonHistoryDao;
import app.count.dao.CountObjectHistoryDao;
import app.count.dao.CountObjectLocationDao;
import app.count.dao.IdentifyAuditHistoryBeanDao;
import app.count.dao.HistoryDao;
import app.count.dao.RecordDao;
import app.count.dao.RareBeanDao;
import app.count.dao.ResultBeanDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class DaoSession extends AbstractDaoSession {

    // These are per-session copies, so each holds this session's own identity scope rather than
    // sharing one through the caller's map.
    private final DaoConfig aiCartoonHistoryDaoConfig;
    private final DaoConfig countObjectHistoryDaoConfig;
    private final DaoConfig locationDaoConfig;
    private final DaoConfig historyDaoConfig;
    private final DaoConfig identifyAuditHistoryBeanDaoConfig;
    private final DaoConfig recordDaoConfig;
    private final DaoConfig rareBeanDaoConfig;
    private final DaoConfig resultBeanDaoConfig;

    // Each DAO is created once in the constructor and bound to this session, and the getters
    // always return these same instances.
    private final AiCartoonHistoryDao aiCartoonHistoryDao;
    private final CountObjectHistoryDao countObjectHistoryDao;
    private final CountObjectLocationDao locationDao;
    private final HistoryDao historyDao;
    private final IdentifyAuditHistoryBeanDao identifyAuditHistoryBeanDao;
    private final RecordDao recordDao;
    private final RareBeanDao rareBeanDao;
    private final ResultBeanDao resultBeanDao;

    // Every one of the eight DAO classes must be a key in daoConfigMap. A missing key makes get
    // return null, and the clone call then throws a NullPointerException before the session is
    // usable.
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps initIdentityScope from altering the template config in the shared map.
        // Scopes must be initialised before the DAOs below are constructed from these configs.
        aiCartoonHistoryDaoConfig = daoConfigMap.get(AiCartoonHistoryDao.class).clone();
        aiCartoonHistoryDaoConfig.initIdentityScope(type);

        countObjectHistoryDaoConfig = daoConfigMap.get(CountObjectHistoryDao.class).clone();
        countObjectHistoryDaoConfig.initIdentityScope(type);

        locationDaoConfig = daoConfigMap.get(CountObjectLocationDao.class).clone();
        locationDaoConfig.initIdentityScope(type);

        historyDaoConfig = daoConfigMap.get(HistoryDao.class).clone();
        historyDaoConfig.initIdentityScope(type);

        identifyAuditHistoryBeanDaoConfig = daoConfigMap.get(IdentifyAuditHistoryBeanDao.class).clone();
        identifyAuditHistoryBeanDaoConfig.initIdentityScope(type);

        recordDaoConfig = daoConfigMap.get(RecordDao.class).clone();
        recordDaoConfig.initIdentityScope(type);

        rareBeanDaoConfig = daoConfigMap.get(RareBeanDao.class).clone();
        rareBeanDaoConfig.initIdentityScope(type);

        resultBeanDaoConfig = daoConfigMap.get(ResultBeanDao.class).clone();
        resultBeanDaoConfig.initIdentityScope(type);

        // Each DAO receives its own cloned config and this session, so it reads and caches through
        // this session's identity scope.
        aiCartoonHistoryDao = new AiCartoonHistoryDao(aiCartoonHistoryDaoConfig, this);
        countObjectHistoryDao = new CountObjectHistoryDao(countObjectHistoryDaoConfig, this);
        locationDao = new CountObjectLocationDao(locationDaoConfig, this);
        historyDao = new HistoryDao(historyDaoConfig, this);
        identifyAuditHistoryBeanDao = new IdentifyAuditHistoryBeanDao(identifyAuditHistoryBeanDaoConfig, this);
        recordDao = new RecordDao(recordDaoConfig, this);
        rareBeanDao = new RareBeanDao(rareBeanDaoConfig, this);
        resultBeanDao = new ResultBeanDao(resultBeanDaoConfig, this);

        // The pairing of entity class to DAO is set only here: Location2 goes to
        // CountObjectLocationDao, RankedItem to IdentifyAuditHistoryBeanDao, AdRecord to RecordDao
        // and Annotation to ResultBeanDao.
        registerDao(AiCartoonHistoryBean.class, aiCartoonHistoryDao);
        registerDao(CountObjectHistory.class, countObjectHistoryDao);
        registerDao(Location2.class, locationDao);
        registerDao(HistoryDetail.class, historyDao);
        registerDao(RankedItem.class, identifyAuditHistoryBeanDao);
        registerDao(AdRecord.class, recordDao);
        registerDao(RareBean.class, rareBeanDao);
        registerDao(Annotation.class, resultBeanDao);
    }

    public HistoryDao getHistoryDao() {
        return historyDao;
    }

    public ResultBeanDao getResultBeanDao() {
        return resultBeanDao;
    }

    // Clearing the scopes on all eight configs discards cached entity instances, so later loads
    // through any DAO of this session build fresh objects from the database.
    public void clearIdentityScopes() {
        aiCartoonHistoryDaoConfig.clearIdentityScope();
        countObjectHistoryDaoConfig.clearIdentityScope();
        locationDaoConfig.clearIdentityScope();
        historyDaoConfig.clearIdentityScope();
        identifyAuditHistoryBeanDaoConfig.clearIdentityScope();
        recordDaoConfig.clearIdentityScope();
        rareBeanDaoConfig.clearIdentityScope();
        resultBeanDaoConfig.clearIdentityScope();
    }

    public CountObjectHistoryDao getCountObjectHistoryDao() {
        return countObjectHistoryDao;
    }

    public AiCartoonHistoryDao getAiCartoonHistoryDao() {
        return aiCartoonHistoryDao;
    }

    public CountObjectLocationDao getLocationDao() {
        return locationDao;
    }

    public RecordDao getRecordDao() {
        return recordDao;
    }

    public RareBeanDao getRareBeanDao() {
        return rareBeanDao;
    }

    public IdentifyAuditHistoryBeanDao getIdentifyAuditHistoryBeanDao() {
        return identifyAuditHistoryBeanDao;
    }
}
