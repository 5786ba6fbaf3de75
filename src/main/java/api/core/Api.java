package api.core;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import app.util3.KeepClass;
import api.annotation.Keep;
import api.common.BaseClient;
import api.common.ClientSettings;
import common.ConnectionCallbacks;
import common.Preconditions;
import api.internal.ClientCallbacks;
import api.internal.ConnectionFailedCallback;

/**
 * Describes an API by its name, the builder of its clients and the key of its clients.
 *
 * @param <O> The object that is used to provide optional parameters to the API (if any).
 */
public final class Api<O extends Api.Options> {

  private final String name;
  private final AbstractClientBuilder<?, O> clientBuilder;
  private final ClientKey<?> clientKey;

  /**
   * Creates an API instance.
   *
   * @param name The name of the API.
   * @param clientBuilder The object that builds clients for this API. Non-null.
   * @param clientKey The key to this API's client. Can't be null.
   */
  @Keep
  public <C extends Client> Api(
      @NonNull String name,
      @NonNull AbstractClientBuilder<C, O> clientBuilder,
      @NonNull ClientKey<C> clientKey) {
    // The builder and key are checked for null, but the name is not, so a null name is stored as
    // given.
    Preconditions.checkNotNull(clientBuilder, "Cannot construct an Api with a null ClientBuilder");
    Preconditions.checkNotNull(clientKey, "Cannot construct an Api with a null ClientKey");
    this.name = name;
    this.clientBuilder = clientBuilder;
    this.clientKey = clientKey;
  }

  /** Get the client key associated with this API. */
  @NonNull
  public final AnyClientKey<?> getClientKey() {
    // A ClientKey is returned through its base type AnyClientKey, which hides the concrete client
    // type from callers.
    return clientKey;
  }

  /** Returns the name of the API. */
  @NonNull
  public final String getName() {
    return name;
  }

  /** Returns the base ClientBuilder associated with this API. */
  @NonNull
  public final BaseClientBuilder<?, O> getBaseClientBuilder() {
    // Returns the same builder object as getClientBuilder, widened to its base type.
    return clientBuilder;
  }

  /** Returns the subclass of ClientBuilder associated with this API. */
  @NonNull
  public final AbstractClientBuilder<?, O> getClientBuilder() {
    return clientBuilder;
  }

  /** The base of the builders of an API's clients. */
  @KeepClass
  @Keep
  public abstract static class BaseClientBuilder<T extends AnyClient, O> {

    @Keep public static final int PRIORITY_HIGH = 1;
    @Keep public static final int PRIORITY_MEDIUM = 2;
    /**
     * A lower number means a higher priority, so the lowest priority uses Integer.MAX_VALUE so
     * that no other value sorts after it.
     */
    @Keep public static final int PRIORITY_LOW = Integer.MAX_VALUE;

    /**
     * Returns the current client priority. See {@link #PRIORITY_HIGH}, {@link #PRIORITY_MEDIUM},
     * {@link #PRIORITY_LOW} for values.
     */
    @Keep
    public int getPriority() {
      // Clients that do not override this get the lowest priority.
      return PRIORITY_LOW;
    }

    /**
     * Gets the scopes implied by these options; none by default.
     *
     * @param options the {@code O} options.
     */
    @Keep
    @NonNull
    public List<Scope> getImpliedScopes(@Nullable O options) {
      // The default ignores the options, including null, and returns an empty list with no implied
      // scopes.
      return Collections.emptyList();
    }
  }

  /** A {@link BaseClientBuilder} subclass that can build a full {@link Client}. */
  @KeepClass
  @Keep
  public abstract static class AbstractClientBuilder<T extends Client, O>
      extends BaseClientBuilder<T, O> {

    /**
     * Builds a {@link Api.Client} that can be used to make API calls. Not implemented by default.
     *
     * @param context The context to use for this client.
     * @param looper The looper to use for connection callbacks.
     * @param clientSettings Account and scope settings for this client connection.
     * @param options Settings for this API.
     * @param clientCallbacks The callbacks to be provided to the client for it to call.
     * @param connectionFailedCallback The callback to be provided to the client for it to call.
     */
    @Keep
    @NonNull
    public T buildClient(
        @NonNull Context context,
        @NonNull Looper looper,
        @NonNull ClientSettings clientSettings,
        @NonNull O options,
        @NonNull ClientCallbacks clientCallbacks,
        @NonNull ConnectionFailedCallback connectionFailedCallback) {
      // Subclasses must override this; the base version always throws.
      throw new UnsupportedOperationException("buildClient must be implemented");
    }

    /** Mirrors {@link #buildClient} for the legacy callback types. */
    @Keep
    @Deprecated
    @NonNull
    public T buildClientLegacy(
        @NonNull Context context,
        @NonNull Looper looper,
        @NonNull ClientSettings clientSettings,
        @NonNull O options,
        @NonNull ApiClient.LegacyConnectionCallbacks legacyConnectionCallbacks,
        @NonNull ApiClient.LegacyConnectionFailedListener legacyFailedListener) {
      // The legacy callbacks are passed straight into the parameters of buildClient, so they must
      // also implement the newer callback types; overriding buildClient changes the legacy path
      // too.
      return buildClient(
          context,
          looper,
          clientSettings,
          options,
          /* clientCallbacks= */ legacyConnectionCallbacks,
          /* connectionFailedCallback= */ legacyFailedListener);
    }
  }

  /** A client for a particular API. */
  @Keep
  public interface AnyClient {}

  /** A type-safe key for an AnyClient used with an API. */
  @Keep
  public static class AnyClientKey<C extends AnyClient> {}

  /** A type-safe key for a {@link Client} used with an API. */
  @KeepClass
  @Keep
  public static final class ClientKey<C extends Client> extends AnyClientKey<C> {}

  /** A client of an API. */
  @Keep
  public interface Client extends AnyClient {
    /** Starts connecting the client. */
    @Keep
    void connect();

    /** Disconnects the client for the given reason. */
    @Keep
    void disconnect(@NonNull String reason);

    @Keep
    boolean requiresSignIn();

    @Keep
    boolean isSignedIn();

    @Keep
    boolean requiresAccount();

    /** Returns true if the client is connected. */
    @Keep
    boolean isConnected();

    @Keep
    boolean isReady();

    @Keep
    boolean isInstalled();

    @NonNull
    @Keep
    String getServiceName();

    @Keep
    int getMinApkVersion();

    @NonNull
    @Keep
    Intent getSignInIntent();

    @Keep
    @Nullable
    IBinder getServiceBinder();

    @Keep
    @Nullable
    String getEndpointPackageName();

    @Keep
    void setConnectionSuccessListener(@NonNull BaseClient.ConnectionSuccessCallback listener);

    @Keep
    void setConnectionFailedListener(@NonNull BaseClient.ConnectionFailedListener listener);

    @Keep
    void getRemoteService(@Nullable ConnectionCallbacks callbacks, @Nullable Set<Scope> scopes);

    @NonNull
    @Keep
    Set<Scope> getScopes();

    @NonNull
    @Keep
    Feature[] getRequiredFeatures();

    @NonNull
    @Keep
    Feature[] getAvailableFeatures();

    @Keep
    void dump(
        @NonNull String prefix,
        @Nullable FileDescriptor fd,
        @NonNull PrintWriter writer,
        @Nullable String[] args);
  }

  /** The interface implemented by all option objects of an API. */
  public interface Options {
    /** Default set of options for an API. */
    @NonNull public static final NoOptions NO_OPTIONS = new NoOptions();

    /** Has Account Options interface. */
    public interface HasAccountOptions extends NotRequiredOptions, HasOptions {
      /** Returns the account for this API. */
      @NonNull
      Account getAccount();
    }

    /** Has Google Sign In Account options interface. */
    interface HasGoogleSignInAccountOptions extends NotRequiredOptions {
      /** Returns the {@link GoogleSignInAccount} of these options, or {@code null}. */
      @Nullable
      GoogleSignInAccount getGoogleSignInAccount();
    }

    /** A tag interface for options that are both not required and present. */
    public interface HasAllOptions extends NotRequiredOptions, HasOptions {}

    /** A tag interface used to identify an API as having options. */
    public interface HasOptions extends Options {}

    /** No options interface. */
    final class NoOptions implements HasOptions {
      /**
       * The private constructor means NO_OPTIONS is the only instance.
       */
      private NoOptions() {}
    }

    /** A tag interface used to identify options as not required. */
    public interface NotRequiredOptions extends Options {}
  }
}
