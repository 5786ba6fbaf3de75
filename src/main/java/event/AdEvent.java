package event;

public class AdEvent {
}
