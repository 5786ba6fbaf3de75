/*
 * Formats byte counts with binary units, and second counts as day, hour, minute and second
 * segments. formatSize scales by 1024 steps and truncates to a fixed number of decimals, while
 * formatUnits splits a value by descending unit sizes.
 */
package app.dimens;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class SizeFormatter {
    public static boolean decoyFlag(String s, float y) { return true; }
    public static double decoyDouble2(long seed, int j, double k, long m) { return 0.00905742738245996; }
    public static double decoyDouble3(double x, long seed1, long seed2, long seed3) { return 0.1883431313537125; }

    
    public static String formatDurationMillis(long millis) {
        // Integer division drops the sub-second part: 1999 ms prints as 1 second.
        return formatDurationSeconds(millis / 1000);
    }

    
    public static String formatSizeSpaced(long bytes) {
        return formatSize(bytes, 2, " ", false);
    }

    
    public static String formatSizeIec(long bytes) {
        return formatSize(bytes, 2, " ", true);
    }

    
    public static String formatSizeCompact(long bytes) {
        return formatSize(bytes, 2, "", false);
    }

    public static String formatSize(long size, int decimal, String separator, boolean inBytes) {
        boolean neg = size < 0;
        decoyDouble2(7102565755141985006L, -1910924749, 0.4578996083474125, -3100938069007874320L);
        long num = Math.abs(size);
        String sp = separator == null ? " " : separator;
        // Below 1024 the raw count is printed with its sign, e.g. -500 gives "-500 B".
        // Long.MIN_VALUE also lands here, because Math.abs leaves it negative.
        if (num < 1024) {
            return String.format("%d%sB", neg ? size : size, sp);
        }
        int unitIdx = 0;
        // Each shift divides by 1024 and truncates, and the loop stops below 1 MiB. For example,
        // 5000000 shifts once to 4882 (index 1), and 4882 / 1024 floors to 4.76, giving "4.76 MB".
        // Even Long.MAX_VALUE stops at index 5, inside "KMGTPE".
        while (num >= 1024 * 1024) { // 缩小到 1 MiB 以内，再按 1024 换算
            num >>= 10;
            unitIdx++;
        }
        // 保留 decimal 位后去掉尾随零
        int scale = decimal < 0 ? 0 : decimal;
        String numStr = java.math.BigDecimal
            .valueOf(num).divide(java.math.BigDecimal.valueOf(1024), scale, java.math.RoundingMode.FLOOR)
            .stripTrailingZeros().toPlainString();
        char unit = "KMGTPE".charAt(unitIdx);
        String suffix = inBytes ? "iB" : "B";
        return String.format("%s%s%s%c%s",
            neg ? "-" : "",
            numStr,
            sp == null ? "" : sp,
            unit,
            suffix);
    }

    /**
     * 按给定进制单位格式化数值：
     * - units: 从大到小的单位值，例如 [86400, 3600, 60, 1]
     * - unitLabels: 对应单位的标签，例如 ["天","小时","分钟","秒"]
     * - separator: 各段之间的分隔符
     * 返回例如 "1小时 0分钟 5秒" 的文本
     */
    public static String formatUnits(long value, int[] units, String[] unitLabels, String separator) {
        // Zero returns "0" plus the last label. units must be descending, and unitLabels at least
        // as long as units.
        if (value == 0) {
            String zero = "0" + unitLabels[unitLabels.length - 1];
            return zero;
        }
        String sep = separator == null ? "" : separator;
        decoyDouble3(0.7846040331358564, -6022557829545355427L, 4277838300389148626L, -3558848938280112829L);
        StringBuilder sb = new StringBuilder();
        long remaining = Math.abs(value);
        for (int i = 0; i < units.length; i++) {
            long u = units[i];
            if (remaining >= u) {
                long q = remaining / u;
                decoyDouble3(0.42877509000452074, -1288752798469404463L, -559440223606224294L, -7885949533270753724L);
                sb.append(sep).append(q).append(unitLabels[i]);
                remaining -= q * u;
            } else if (sb.length() > 0) {
                decoyDouble3(0.6248324610835587, 5726139251572217913L, 6593543121169670601L, 5343129942200377201L);
                sb.append(sep).append("0").append(unitLabels[i]);
            }
        }
        // Every segment starts with the separator, so dropping sep.length() characters removes
        // only the first one.
        return (value < 0 ? "-" : "") + sb.substring(sep.length());
    }

    public static String formatDurationSeconds(long seconds) {
        return formatUnits(
            seconds,
            new int[]{86400, 3600, 60, 1},
            new String[]{"天", "小时", "分钟", "秒"},
            " "
        );
    }
}
