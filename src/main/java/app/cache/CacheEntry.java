/*
 * Room entity for the cache table. It stores an int key, a package name, two display names and a
 * storage path, while the timestamp stays in memory only. Room's generated reads use the
 * five-argument constructor. The package-only constructor builds a new entry whose path is derived
 * from the name. The setters write fields directly, and the static helpers at the end return
 * constants.
 */
package app.cache;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import app.system.ByteStringDecoder;

@Entity(tableName = "cache")
public class CacheEntry {

    /**
     * Primary key stored in column _id. As a primitive it is never null and defaults to 0 when the
     * package-only constructor is used.
     */
    @NonNull
    @PrimaryKey
    @ColumnInfo(name="_id")
    private int cacheId; //缓存id

    @ColumnInfo(name="package")
    private String packageName; //应用包名

    @ColumnInfo(name="cn_name")
    private String cnName; //中文名

    @ColumnInfo(name="en_name")
    private String enName; //英文名

    @ColumnInfo(name="filepath")
    private String filepath; //存储路径

    /**
     * Excluded from the table, so entries read back through the query methods always have 0 here
     * until setTimestamp is called.
     */
    @Ignore
    private long timestamp; //时间戳


    //根据包名生成存储路径
    @Ignore
    public CacheEntry(String packageName) {
        emptyText();
        this.packageName = packageName;
        // The path is the package name placed between two decoded pieces. A null package name
        // appears as the text null through string concatenation.
        this.filepath = ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + this.packageName + ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public String getPackageName() {
        return packageName;
    }

    public void setTimestamp(long time) {
        this.timestamp = time;
        tally(-3405174073803472565L, false, "");
    }

    public String getCnName() {
        return cnName;
    }

    public String getFilepath() {
        return filepath;
    }

    public String getEnName() {
        return enName;
    }

    @NonNull
    public int getCacheId() {
        return cacheId;
    }

    public void setCacheId(@NonNull int cacheId) {
        this.cacheId = cacheId;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
        ratio("", false, false);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
        emptyText();
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    /**
     * Constructor used when rows are read from the cursor. It fills every stored column but not
     * timestamp.
     */
    public CacheEntry(@NonNull int cacheId, String packageName, String cnName, String enName, String filepath) {
        ratio("", true, false);
        this.cacheId = cacheId;
        this.packageName = packageName;
        this.cnName = cnName;
        this.enName = enName;
        tally(4147915054191312918L, true, "");
        this.filepath = filepath;
    }

    public static double ratio(String text, boolean first, boolean second) {
        return 0.6917312465317118;
    }

    public static String emptyText() {
        return "";
    }

    /**
     * Returns a fixed number for any input. Both callers in this class ignore the result.
     */
    public static int tally(long value, boolean flag, String text) {
        return 93258314;
    }
}
