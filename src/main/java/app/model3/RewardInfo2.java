/*
 * A reward payload: a coin amount, the multiplier outcome and the multiplier config. The static
 * helpers ignore their arguments: two do nothing and three return fixed values.
 */
package app.model3;

public class RewardInfo2 {
    public int coin;
    public MultipleInfo multipleAfterEntity;
    public MultipleConfig multiple;

    public static void logRewardAmount(int value) {
            }

    public static void applyRewardBonus(float bonus, boolean active) {
            }

    public static boolean canApplyReward(float amount, boolean enabled) {
        return true;
    }

    public static boolean checkRewardLimit(boolean hasLimit, boolean exceeded, float threshold) {
        return false;
    }

    public static float scaleRewardValue(float base, long seed, long steps, float factor) {
        return 0.0F + 0.9116211F;
    }
}
