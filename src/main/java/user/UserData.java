package user;

/**
 * The user's account standing as the backend's answers carry it (kept by the user service and
 * handed to its observers).
 */
public class UserData {
    public int level;
    public double balance;
    public int status;
}
