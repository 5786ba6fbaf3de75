/*
 * Runs shell commands by writing them, one per line, to the stdin of a single sh process, or su
 * when root is asked for. It returns the exit code and, if capture is set, the collected stdout
 * and stderr. The public exec variants only turn one command or a list into an array and choose
 * the capture flag before calling runShell. hasRoot tests for root by running a trivial command
 * through su.
 */
package app.shell;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class Shell {

    public static final String SH_SHELL = "sh";
    public static final String NEWLINE = "\n";
    public static final String EXIT_COMMAND = "exit\n";
    public static final String SU_SHELL = "su";

    /**
     * Throwing here means no instance can exist, even through reflection.
     */
    private Shell() {
        throw new AssertionError();
    }

    /**
     * exitCode stays -1 when there were no commands or the process failed to start or finish;
     * output and error are null when capture was off.
     */
    public static class Result {
        public int exitCode;
        public String output;
        public String error;

        public Result(int exitCode) {
            this.exitCode = exitCode;
        }
        public Result(int exitCode, String output, String error) {
            this.exitCode = exitCode;
            this.output = output;
            this.error = error;
        }
    }

    public static Result execArray(String[] commands, boolean isRoot) {
        return runShell(commands, isRoot, true);
    }

    public static Result exec2(String command, boolean isRoot) {
        return runShell(new String[]{command}, isRoot, true);
    }

    public static Result execList(List<String> commands, boolean isRoot) {
        // A null list becomes a null array, which runShell answers with Result(-1).
        return runShell(commands == null ? null : commands.toArray(new String[0]), isRoot, true);
    }

    public static Result execFlagged(String command, boolean isRoot, boolean capture) {
        return runShell(new String[]{command}, isRoot, capture);
    }

    public static Result execListFlagged(List<String> commands, boolean isRoot, boolean capture) {
        return runShell(commands == null ? null : commands.toArray(new String[0]), isRoot, capture);
    }

    /**
     * Output is not captured; the result is true only for exit code 0, so a refused or absent su
     * gives false.
     */
    public static boolean hasRoot() {
        Result r = execFlagged("echo root", true, false);
        return r.exitCode == 0;
    }

    // Runs all commands in one sh or su session; stdout and stderr are collected only when capture is set.
    public static Result runShell(String[] commands, boolean isRoot, boolean capture) {
        if (commands == null || commands.length == 0) return new Result(-1);
        Process process = null;
        BufferedReader successReader = null;
        BufferedReader errorReader = null;
        StringBuilder successMsg = null;
        StringBuilder errorMsg = null;
        DataOutputStream os = null;
        int result = -1;
        try {
            process = Runtime.getRuntime().exec(isRoot ? SU_SHELL : SH_SHELL);
            os = new DataOutputStream(process.getOutputStream());
            for (String command : commands) {
                // Null entries are skipped, so an array made up only of nulls still runs a shell
                // that just exits.
                if (command == null) continue;
                // getBytes uses the platform default charset.
                os.write(command.getBytes());
                os.writeBytes(NEWLINE);
                os.flush();
            }
            // Without exit the shell keeps waiting on stdin, so readLine never reaches end of
            // stream and waitFor never returns.
            os.writeBytes("exit\n");
            os.flush();
            if (capture) {
                successMsg = new StringBuilder();
                errorMsg = new StringBuilder();
            }
            // Both pipes are read to their end, stderr on its own thread, before waitFor: a shell
            // whose output fills a pipe blocks until it is read and never exits.
            successReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            errorReader = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            final BufferedReader errorIn = errorReader;
            final StringBuilder errorOut = errorMsg;
            // Lines are read even when capture is off, so the pipe still drains.
            Thread errorPump = new Thread(() -> {
                try {
                    String line;
                    int lines = 0;
                    while ((line = errorIn.readLine()) != null) if (errorOut != null) errorOut.append(lines++ == 0 ? "" : NEWLINE).append(line);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            });
            errorPump.start();
            String s;
            int lines = 0;
            while ((s = successReader.readLine()) != null) if (successMsg != null) successMsg.append(lines++ == 0 ? "" : NEWLINE).append(s);
            // join makes sure errorMsg is complete before it is turned into a string below.
            errorPump.join();
            result = process.waitFor();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (os != null) os.close();
                if (successReader != null) successReader.close();
                if (errorReader != null) errorReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // destroy ends the shell if it is still alive, for example after an exception before
            // waitFor.
            if (process != null) process.destroy();
        }
        return new Result(result, successMsg == null ? null : successMsg.toString(), errorMsg == null ? null
                : errorMsg.toString());
    }
}
