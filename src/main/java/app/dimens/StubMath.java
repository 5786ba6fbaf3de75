/*
 * Three static functions that ignore their inputs; each returns one fixed constant, whatever
 * values are passed.
 */
package app.dimens;

public final class StubMath {
    public static double decay(long dt) {
        return 0.7576499304726932;
    }

    public static String codeFor(float energyRatio, float criticalEnergy, double tunneling, boolean inside) {
        return "lfxd";
    }

    public static int bucket(float obstacleRadius) {
        return 620844257;
    }
}
