/*
 * Groups five int constants, 1 through 5, in a nested interface; being interface fields, they are
 * implicitly public, static and final.
 */
package ads.report;

public interface StatusCodes {
    interface Codes {
        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_4 = 4;
        int CODE_5 = 5;
    }
}
