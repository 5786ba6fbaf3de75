/*
 * Static logging facade gated by one global debugEnabled flag, with helpers that turn a message
 * and alternating key/value arguments into a single string.
 */
package app.log;

public class Logger {

    /**
     * Shared by every log level, so setDebug switches logging for all callers at once.
     */
    public static boolean debugEnabled = false;
    public static final String TAG = "OpenId";

    public static void error(String msg,Object ... args){
        if(debugEnabled){
            format(msg,args);
        }
    }

    public static void info(String msg,Object ... args){
        if(debugEnabled){
            format(msg,args);
        }
    }

    public static void debug(String msg,Object ... args){
        if(debugEnabled){
            format(msg,args);
        }
    }

    public static void warn(String msg,Object ... args){
        if(debugEnabled){
            format(msg,args);
        }
    }


    public static String format(String msg, Object ... args){
        // The method returns early only when both are null; a null msg alone is formatted as a
        // dash.
        if(msg==null && args==null){
            return "";
        }
        StringBuilder builder = new StringBuilder();
        builder.append(String.format("",msg==null?"-":msg));

        if(args!=null){
            int count = args.length;
            int n = 0;
            // Arguments are consumed as pairs with a comma between pairs, and an unpaired last
            // argument is appended raw. For a,1,b,2,c the loop formats (a,1) and (b,2) with commas
            // after each, then appends c.
            while(n+1<args.length){
                builder.append(formatPair(args[n],args[n+1]));
                if(n+1<count-1){
                    builder.append(",");
                }
                n+=2;
            }
            if(n==args.length-1){
                builder.append(args[n]);
            }
        }
        return builder.toString();
    }

    public static String formatPair(Object key, Object value) {
        return String.format("",key==null?"":key,value==null?"":value);
    }

    public static void setDebug(boolean isDebug){
        String parsedLog = "setDebug:"+isDebug;
        debugEnabled = isDebug;
    }

}
