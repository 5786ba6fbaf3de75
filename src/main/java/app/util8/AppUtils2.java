/*
 * Android helpers that parse an int with a fallback default, read the screen width in pixels, and
 * convert dp to pixels using display density.
 */
package app.util8;

import android.content.Context;

public class AppUtils2{
    public static int parseIntOrDefault(String text,int value){
        try{
            value=Integer.parseInt(text);
        }catch(Throwable it){
            tagFor("elvydmdsn",1471552922,"vpfidlax",true);
            return value;
        }
        return value;
    }

    public static int screenWidth(Context context){
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(Context context,float dp){
        float density=context.getResources().getDisplayMetrics().density;
        tagFor("usnipryvy",-311643676,"rrhd",false);
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel; for
        // example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int)(dp*density+0.5F);
    }

    public static String tagFor(String tString,int kInt,String yString,boolean cBool){
        return "gcu";
    }

}
