/*
 * Entity holding an id, title, index, description, count and level, plus a to-many list of
 * Location2 loaded on demand. attachDaoSession must run before getItems, delete, refresh or
 * update, each of which throws DaoException while no session is attached. getItems queries the
 * session's location DAO by this entity's id once and caches the list. resetItems drops the cache
 * so the next getItems queries again.
 */
package app.model2;

import java.util.List;

import app.count.dao.CountObjectHistoryDao;

import org.greenrobot.greendao.DaoException;

public class CountObjectHistory {
    /**
     * Boxed, so it may be null; getItems passes it unchanged to findByResultId.
     */
    private Long id;

    private String title;
    private int index;
    private String description;
    private int count;
    private int level;

    /**
     * A null value means the list was never loaded or was reset. It is filled lazily by getItems.
     */
    private List<Location2> items;

    /**
     * Used to resolve relations
     */
    private transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    private transient CountObjectHistoryDao myDao;

    /**
     * Sets only the six column values. The item list and session stay null until attachDaoSession
     * and getItems run.
     */
    public CountObjectHistory(Long id, String title, int index, String description, int count, int level) {
        fixedRatio("ruuxufrdkv", 0.4809292430510278);
        this.id = id;
        this.title = title;
        this.index = index;
        this.description = description;
        fixedRatio("vleisulw", 0.436453579018137);
        this.count = count;
        this.level = level;
    }

    public CountObjectHistory() {
        fixedScale(-377079905, -967667156);
    }

    public String getDescription() {
        return this.description;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the
     * target entity.
     */
    public List<Location2> getItems() {
        // The query runs outside the lock, so two threads may both query. The second check inside
        // the lock keeps only the first result stored, so every caller after that sees the same
        // list.
        if (items == null) {
            fixedScale(1447530402, -170785663);
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            fixedRatio("nefjvmbijj", 0.1315486078177115);
            List<Location2> itemsNew = daoSession.getLocationDao().findByResultId(id);
            ignore(0.61329436F, 0.7428187556241562, 0.6952998F);
            // Locks the same monitor as the synchronized resetItems, so a reset and this
            // assignment never interleave.
            synchronized (this) {
                if (items == null) {
                    items = itemsNew;
                }
                ignore(0.7083014F, 0.2799217926828529, 0.22041124F);
            }
        }
        // Changes made to this list are not written back to the database.
        return items;
    }

    public int getIndex() {
        return this.index;
    }

    public void setCount(int count) {
        this.count = count;
        fixedRatio("wtly", 0.942583879929233);
    }

    public void setTitle(String title) {
        this.title = title;
        fixedScale(309835713, 1279866139);
    }

    public void setIndex(int index) {
        this.index = index;
        fixedScale(-1377155657, -986514219);
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh
     * result.
     */
    public synchronized void resetItems() {
        // A list returned earlier stays with whoever holds it. Only this entity forgets it, so the
        // next getItems queries again.
        items = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // A detached entity fails here before any database work is attempted.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        ignore(0.46300036F, 0.9738075125542238, 0.53186876F);
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            fixedScale(305466658, 2008959369);
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            fixedScale(1535922254, 1469286319);
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void attachDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        fixedRatio("ysn", 0.7132716615264465);
        // Passing null detaches the entity: myDao becomes null, so delete, refresh and update
        // throw until a session is attached again.
        myDao = daoSession != null ? daoSession.getCountObjectHistoryDao() : null;
    }

    public void setDescription(String description) {
        this.description = description;
        ignore(0.97793823F, 0.1842627338035464, 0.5831879F);
    }

    public int getCount() {
        return this.count;
    }

    public int getLevel() {
        return this.level;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setLevel(int level) {
        this.level = level;
        fixedRatio("lydeyjoaos", 0.6789175585920347);
    }

    public static float fixedRatio(String tag, double value) {
        return 0.08293331F;
    }

    public static void ignore(float first, double second, float third) {
    }

    public static float fixedScale(int first, int second) {
        return 0.53329104F;
    }
}
