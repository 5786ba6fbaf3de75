package app.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** Shell runs commands in one sh session and hands back the exit code and, when asked, the output. */
public class ShellTest {
    private static final String BIG = "head -c 200000 /dev/zero | tr '\\0' a";

    @Test(timeout = 30000)
    public void outputLargerThanThePipeIsReadAndTheCallReturns() {
        Shell.Result captured = Shell.execArray(new String[]{BIG, BIG + " >&2"}, false);
        assertEquals(0, captured.exitCode);
        assertEquals(200000, captured.output.length());
        assertEquals(200000, captured.error.length());

        Shell.Result uncaptured = Shell.execFlagged(BIG + "; " + BIG + " >&2", false, false);
        assertEquals(0, uncaptured.exitCode);
        assertNull(uncaptured.output);
    }

    @Test
    public void capturedOutputKeepsItsLineBreaks() {
        Shell.Result r = Shell.execArray(new String[]{"echo one", "echo two", "echo three >&2", "echo four >&2"}, false);
        assertEquals("one\ntwo", r.output);
        assertEquals("three\nfour", r.error);
    }
}
