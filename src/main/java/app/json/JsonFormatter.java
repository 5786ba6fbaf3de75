/*
 * Validates strings against a precompiled regular expression and reformats JSON text with line
 * breaks and indentation. prettyPrint walks the input one character at a time and tracks nesting
 * depth. It breaks lines after openers and commas and before closers, and calls indent whenever a
 * new line starts inside a nested level. The work is character-based and does not track quotes, so
 * a bracket or comma inside a string value is laid out the same way as structure.
 */
package app.json;

import java.util.regex.Pattern;

import app.codec.StringDecoder;

public class JsonFormatter {

    /**
     * The pattern source is built once at class load by StringDecoder from the two byte arrays,
     * and the compiled pattern is reused by every isValid call.
     */
    private static Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{-22, 19, -100, 83, -64, 79, -60, 72, -56, 83,
            -64, 79, -60, 71, -46, 79, -60, 71, -58, 79, -57, 75, -56, 86, -39, 72, -99, 4, -114, 20, -101, 18, -117,
            19, -100, 96, -124, 22, -115, 90, -103, 65, -21, 26, -54, 17, -109, 19, -99, 21, -110, 6, -97, 31, -111, 22,
            -23, 16, -114, 27, -99, 4, -17, 11, -103, 2, -43, 22, -50, 100, -107, 69, -98, 28, -100, 18, -102, 29, -119,
            16, -112, 30, -103, 102, -97, 123, -99, 4, -100, 19, -17, 11, -103, 2, -23, 64, -123, 23, -121, 70, -24, 21,
            -99, 64, -121, 70, -17, 11, -103, 2, -23, 64, -123, 23, -121, 70, -56, 19, -17, 11, -103, 2, -43, 22, -50,
            100, -107, 69, -98, 28, -100, 18, -103, 102, -97, 103, -102, 18, -98, 19, -17, 11, -103, 2, -43, 22, -50,
            102, -17, 11, -103, 2, -43, 22, -50, 22, -23, 64, -124, 23, -126, 10, -55, 18, -117, 96, -124, 22, -115, 90,
            -103, 65, -23, 103, -102, 96, -43, 22, -50, 102, -49, 9, -104, 13, -55, 18, -100, 1, -17, 11, -103, 2, -23,
            64, -123, 23, -128, 70, -99, 4, -100, 19, -101, 4, -99, 71, -100, 20, -17, 11, -103, 2, -43, 22, -50, 100,
            -107, 69, -98, 28, -100, 18, -102, 0, -117, 1, -12, 29, -119, 16, -112, 23, -111, 24, -103, 102, -97, 18,
            -97, 20, -117, 18, -112}, new byte[]{-76, 59}));

    public static boolean isValid(String input) {
        // matches() requires the whole input to fit the pattern, not just a substring; a null
        // input makes matcher() throw NullPointerException.
        return pattern.matcher(input).matches();
    }

    public static String prettyPrint(String jsonString) {
        // Null input yields an empty string rather than an exception.
        if (jsonString == null) {
            return "";
        }
        isTraceEnabled(0.23709702f, 0.46542275f, -1749568496);
        final StringBuilder result = new StringBuilder();
        String newLine = "\n";
        int indentLevel = 0;
        // Example: {"a":[2]} becomes "{", then six spaces and "a":[ on the next line, then twelve
        // spaces and 2, then six spaces and ], and finally } at column zero.
        for (int i = 0; i < jsonString.length(); i++) {
            char letter = jsonString.charAt(i);
            // Indent the start of every new line
            if (indentLevel > 0 && ('\n' == result.charAt(result.length() - 1))) {
                isTraceEnabled(0.14590871f, 0.55341935f, 349031212);
                result.append(indent(indentLevel));
            }
            switch (letter) {
                case '{':
                case '[':
                    isTraceEnabled(0.9592968f, 0.9308646f, -1091124993);
                    result.append(letter);
                    result.append(newLine);
                    indentLevel++;
                    break;
                case '}':
                case ']':
                    isTraceEnabled(0.3124131f, 0.14225489f, -1106904013);
                    // The closer writes its own newline and indent, so the next character sees the
                    // closer, not a newline, as the last character and gets no second indent.
                    result.append(newLine);
                    // Extra closers drive the level below zero; indent then appends nothing, and
                    // the indent check above stays false until enough openers bring the level back
                    // above zero.
                    indentLevel--;
                    result.append(indent(indentLevel));
                    result.append(letter);
                    isTraceEnabled(0.53280765f, 0.17063588f, -57950104);
                    break;
                case ',':
                    isTraceEnabled(0.9544432f, 0.42474955f, -2110911570);
                    result.append(letter);
                    result.append(newLine);
                    break;
                default:
                    result.append(letter);
                    break;
            }
        }

        return result.toString();
    }

    /**
     * Six spaces per level, so level 2 gives 12 spaces; zero or negative counts give an empty
     * string.
     */
    public static String indent(int number) {
        final StringBuilder result = new StringBuilder();
        isTraceEnabled(0.44205844f, 0.67400813f, -1182153963);
        for (int i = 0; i < number; i++) {
            result.append("      ");
        }
        return result.toString();
    }

    /**
     * Returns true for any arguments and changes no state, so its calls have no effect on the
     * formatted output.
     */
    public static boolean isTraceEnabled(float t1, float t2, int t3) {
        return true;
    }

}
