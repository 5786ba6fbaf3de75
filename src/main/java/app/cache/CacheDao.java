/*
 * Room access interface with two read-only queries over the cache table: all rows, or the rows
 * whose package column matches a given name.
 */
package app.cache;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

@Dao
public interface CacheDao {

    /**
     * 查询所有的缓存文件
     */
    @Query("SELECT * FROM cache")
    List<CacheEntry> queryAll();

    /**
     * 根据应用包名查询对应的缓存文件
     */
    @Query("SELECT * FROM cache WHERE package = :packageName")
    List<CacheEntry> queryByPackage(String packageName);

}
