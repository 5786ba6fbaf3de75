/*
 * Carries a list of WordSimple entries, each wrapping one words string, together with a
 * words_result_num count and the inherited log_id. Both setters call notifyWordsChanged, which
 * returns a constant and touches no state. As a result, the list and the count stay independent,
 * and callers must keep them consistent themselves. WordSimple's setter likewise calls recordEvent
 * and ignores its result.
 */
package kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result;

import java.io.Serializable;
import java.util.List;

public class GeneralResultBean extends BaseLogResult implements Serializable {
    /**
     * Null until set, and then held by reference to the caller's list.
     */
    private List<WordSimple> words_result;
    private int words_result_num;

    public List<WordSimple> getWords_result() {
        return words_result;
    }

    public int getWords_result_num() {
        return words_result_num;
    }

    public void setWords_result(List<WordSimple> words_result) {
        this.words_result = words_result;
        notifyWordsChanged();
    }

    public void setWords_result_num(int words_result_num) {
        this.words_result_num = words_result_num;
        notifyWordsChanged();
    }

    @Override
    public String toString() {
        return "GeneralResultBean{log_id=" + log_id + ", words_result_num=" + words_result_num + ", words_result=" + words_result + '}';
    }

    public static int notifyWordsChanged() {
        return -570353829;
    }

    public static void reset() {
    }

    /**
     * Static nested, so instances need no enclosing GeneralResultBean and serialize on their own;
     * words is their only state.
     */
    public static class WordSimple implements Serializable {
        private String words;

        @Override
        public String toString() {
            return "WordSimple{words='" + words + '\'' + '}';
        }

        public void setWords(String words) {
            this.words = words;
            recordEvent("womhh", -346547896, "aqq");
        }

        public String getWords() {
            return words;
        }

        public static void clearCache() {
        }

        public static float scaleConfidence(float score, long start, long end, double ratio) {
            return 0.9667855F;
        }

        public static float recordEvent(String name, int code, String tag) {
            return 0.923331F;
        }

        public static void flush() {
        }

        public static String getTag() {
            return "awd";
        }
    }
}
