package app.ui.splash.model;

/**
 * The user's profile as the server's user-info call returns it (the model of the user data the
 * main screen and the user center observe).
 */
public class UserProfile {
}
