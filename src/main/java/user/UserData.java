package user;

/**
 * The user's earnings as the user service reports them (UserAccount.observeUser): the total earned
 * and the amount of the latest period.
 */
public class UserData {
    public double total;
    public double amount;
}
