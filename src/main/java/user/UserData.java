package user;

/**
 * The user's account standing as the backend's answers carry it (kept by the user service and
 * handed to its observers), with the earnings the settings' money page shows (total earned and
 * the amount of the latest period).
 */
public class UserData {
    public int level;
    public double balance;
    public int status;
    public double total;
    public double amount;
}
