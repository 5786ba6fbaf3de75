/*
 * Relays time, duration and message updates to at most one registered Listener, through static
 * send methods that all go through the shared INSTANCE. Updates sent while no listener is set are
 * dropped.
 */
package app.listener2;

public class ListenerHub {

    private static final ListenerHub INSTANCE = new ListenerHub();


    public static void sendMessage(String msg){
        if(INSTANCE.listener!=null){
            INSTANCE.listener.onMessage(msg);
        }
    }

    public static void  sendDuration(long duration){
        if(INSTANCE.listener!=null){
            INSTANCE.listener.onDuration(duration);
        }
    }

    public static void  sendTime(long time){
        if(INSTANCE.listener!=null){
            INSTANCE.listener.onTime(time);
        }
    }

    public  static ListenerHub getInstance(){
        return INSTANCE;
    }


    private Listener listener;
    public  ListenerHub(){
    }

    /**
     * Replaces any earlier listener, and passing null stops delivery.
     */
    public  void setListener(Listener listener){
        this.listener= listener;
    }


}
