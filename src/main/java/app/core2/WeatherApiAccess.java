/*
 * A static helper that returns true for any arguments.
 */
package app.core2;

public class WeatherApiAccess {
    public static boolean checkPair(int a,int b,long c){
        return true;
    }
}
