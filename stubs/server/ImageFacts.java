// Part of the local stand-in server (see LocalServer): reads what the AI stand-ins answer from,
// i.e. an uploaded picture's size, colours, dark text-like rows and separate blobs.
package server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import javax.imageio.ImageIO;

class ImageFacts {
    final BufferedImage image;
    final int width;
    final int height;

    private ImageFacts(BufferedImage image) {
        this.image = image;
        this.width = image.getWidth();
        this.height = image.getHeight();
    }

    /** The picture in base64 (any line breaks), or null when it is not a picture. */
    static ImageFacts decode(String base64) {
        if (base64 == null || base64.isEmpty()) {
            return null;
        }
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(base64);
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(bytes));
            return img == null ? null : new ImageFacts(img);
        } catch (IllegalArgumentException | IOException e) {
            return null;
        }
    }

    static int luma(int rgb) {
        return (((rgb >> 16) & 255) * 299 + ((rgb >> 8) & 255) * 587 + (rgb & 255) * 114) / 1000;
    }

    /** Chinese colour name of one pixel. */
    static String colourName(int rgb) {
        float[] hsb = java.awt.Color.RGBtoHSB((rgb >> 16) & 255, (rgb >> 8) & 255, rgb & 255, null);
        if (hsb[2] < 0.2f) return "黑色";
        if (hsb[1] < 0.15f) return hsb[2] > 0.85f ? "白色" : "灰色";
        float h = hsb[0] * 360;
        if (h < 20 || h >= 330) return "红色";
        if (h < 45) return "橙色";
        if (h < 70) return "黄色";
        if (h < 160) return "绿色";
        if (h < 200) return "青色";
        if (h < 260) return "蓝色";
        return "紫色";
    }

    /** Colour names with their share of the picture, largest first (sampled on a grid). */
    List<Object[]> colourShares() {
        java.util.Map<String, Integer> counts = new java.util.LinkedHashMap<>();
        int total = 0;
        int step = Math.max(1, Math.max(width, height) / 100);
        for (int y = 0; y < height; y += step) {
            for (int x = 0; x < width; x += step) {
                counts.merge(colourName(image.getRGB(x, y)), 1, Integer::sum);
                total++;
            }
        }
        List<Object[]> shares = new ArrayList<>();
        for (java.util.Map.Entry<String, Integer> e : counts.entrySet()) {
            shares.add(new Object[]{e.getKey(), e.getValue() / (double) total});
        }
        shares.sort((a, b) -> Double.compare((double) b[1], (double) a[1]));
        return shares;
    }

    double meanLuma() {
        long sum = 0;
        int n = 0;
        int step = Math.max(1, Math.max(width, height) / 100);
        for (int y = 0; y < height; y += step) {
            for (int x = 0; x < width; x += step) {
                sum += luma(image.getRGB(x, y));
                n++;
            }
        }
        return n == 0 ? 0 : sum / (double) n;
    }

    /** Bands of rows holding pixels clearly darker than the mean: {top, bottom, left, right}. */
    List<int[]> darkRowBands() {
        double mean = meanLuma();
        List<int[]> bands = new ArrayList<>();
        int[] open = null;
        for (int y = 0; y < height; y++) {
            int left = -1;
            int right = -1;
            for (int x = 0; x < width; x++) {
                if (luma(image.getRGB(x, y)) < mean - 40) {
                    if (left < 0) left = x;
                    right = x;
                }
            }
            if (left >= 0) {
                if (open == null) {
                    open = new int[]{y, y, left, right};
                } else {
                    open[1] = y;
                    open[2] = Math.min(open[2], left);
                    open[3] = Math.max(open[3], right);
                }
            } else if (open != null) {
                bands.add(open);
                open = null;
            }
        }
        if (open != null) bands.add(open);
        return bands;
    }

    /** Separate blobs that differ from the mean brightness, on a grid of at most 100 cells a side:
     *  {left, top, width, height, cells}. */
    List<int[]> blobs() {
        int cell = Math.max(1, Math.max(width, height) / 100);
        int gw = (width + cell - 1) / cell;
        int gh = (height + cell - 1) / cell;
        double mean = meanLuma();
        boolean[][] on = new boolean[gh][gw];
        for (int gy = 0; gy < gh; gy++) {
            for (int gx = 0; gx < gw; gx++) {
                on[gy][gx] = Math.abs(luma(image.getRGB(Math.min(width - 1, gx * cell), Math.min(height - 1, gy * cell))) - mean) > 40;
            }
        }
        List<int[]> found = new ArrayList<>();
        boolean[][] seen = new boolean[gh][gw];
        java.util.ArrayDeque<int[]> queue = new java.util.ArrayDeque<>();
        for (int gy = 0; gy < gh; gy++) {
            for (int gx = 0; gx < gw; gx++) {
                if (!on[gy][gx] || seen[gy][gx]) continue;
                int minX = gx, maxX = gx, minY = gy, maxY = gy, cells = 0;
                seen[gy][gx] = true;
                queue.add(new int[]{gx, gy});
                while (!queue.isEmpty()) {
                    int[] c = queue.poll();
                    cells++;
                    minX = Math.min(minX, c[0]); maxX = Math.max(maxX, c[0]);
                    minY = Math.min(minY, c[1]); maxY = Math.max(maxY, c[1]);
                    int[][] next = {{c[0] + 1, c[1]}, {c[0] - 1, c[1]}, {c[0], c[1] + 1}, {c[0], c[1] - 1}};
                    for (int[] n : next) {
                        if (n[0] >= 0 && n[1] >= 0 && n[0] < gw && n[1] < gh && on[n[1]][n[0]] && !seen[n[1]][n[0]]) {
                            seen[n[1]][n[0]] = true;
                            queue.add(n);
                        }
                    }
                }
                if (cells >= 2) {
                    found.add(new int[]{minX * cell, minY * cell, (maxX - minX + 1) * cell, (maxY - minY + 1) * cell, cells});
                }
            }
        }
        return found;
    }
}
