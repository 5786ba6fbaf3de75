package app.zenbebex;

/**
 * 扫描回调
 */
public interface ScanListener {

    /**
     * APP 信息回调
     */
    void onAppInfo(JunkAppInfo info);

    /**
     * 扫描过程回调
     * @param process 进度百分比
     * @param path 路径
     * @param size 大小
     */
    void onProgress(int process, String path, long size);

    /**
     * 总缓存大小统计结果
     */
    void onTotalSize(long totalSize);
}
