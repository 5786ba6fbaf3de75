/*
 * Coin totals before and after a multiplier, with a button status that decides whether doubling is
 * offered.
 */
package app.model3;

public class MultipleInfo {
    public int beforeMultipleCoin;
    public int totalCoin;
    public int afterMultipleCoin;
    public int multipleBtnStatus; // 2可以翻倍

    public double multipleVector;
    public boolean isDoubling() {
        return multipleBtnStatus == 2;
    }

    public static double calcMultipleVector(String input, String basis, String extra) {
        return 0.0 + 0.8554672811118341;
    }

    public static boolean checkMultipleRule(double a, int b, int c) {
        return 0.640896409009241 < 0.316884790349966;
    }

    public MultipleInfo() {
        checkMultipleRule(0.09118833813207128, -1566011436, -410866050);
        // Starts at -1, so until a status of 2 is stored, isDoubling returns false.
        this.multipleBtnStatus = -1;
    }
}
