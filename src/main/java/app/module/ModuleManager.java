/*
 * Singleton that builds the list of navigation modules from a bottom-navigation list in the ad
 * config and records which of them starts selected. initModules first fills the module-class map.
 * It then uses the list set through setNavigationList, or one chosen by selectNavigationList from
 * getAppConfig. Each list item is turned into a QfqModuleConfig and passed to createModule, and
 * only valid modules are kept. After that it maps the configured default onto selectedIndex and
 * attaches fragments for modules that preload. Separately, persistModules merges ModuleEntry
 * objects with copies stored in preferences and keeps them in an in-memory map, which findEntry
 * reads. setModuleFactory, setForceLocal and setNavigationList take effect only if they are called
 * before initModules.
 */
package app.module;

import android.content.Context;
import android.text.TextUtils;

import ad.config.model.AdConfig2;

import com.blankj.utilcode.util.CollectionUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.util.AppExecutors;

import app.codec.StringDecoder;

import app.util6.StateQuery;

import app.ad.AppConfig;
import app.ad.AdUtils;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_identify;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class ModuleManager {
    private static final String EMPTY_TEXT = "";

    private static final ModuleManager INSTANCE;
    /**
     * Prepended to the name or title in persistModules and to the looked-up text in findEntry.
     * Both must use this same prefix for lookups to hit.
     */
    private final String cacheKeyPrefix =
            StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * When true, selectNavigationList takes the channel/verify path even if StateQuery reports
     * ready.
     */
    private boolean forceLocal;
    /**
     * Replaced by a new list on each initModules call. getModules returns this live list, not a
     * copy.
     */
    private List<IQfqModule> modules = new ArrayList<IQfqModule>();
    /**
     * Index into modules after invalid modules are dropped, not into the config list. initModules
     * never resets it, so it keeps its old value when no default is found.
     */
    private int selectedIndex = 0;
    /**
     * Only ever set to true, never cleared, even when initModules runs again.
     */
    private boolean hasProtruding = false;
    /**
     * Loaded lazily by getAppConfig and kept afterwards.
     */
    private AdConfig2 adConfig;
    /**
     * If it is null when initModules runs, it is filled from the config and then reused on every
     * later call.
     */
    private AdConfig2.BottomNavigationList navigationList;
    private Method cachedMethod;
    private ModuleFactory moduleFactory;
    /**
     * Keyed by cacheKeyPrefix plus the entry name or title. An entry with the same key replaces
     * the earlier one.
     */
    private HashMap<String, ModuleEntry> cache = new HashMap<String, ModuleEntry>();

    static {
        ModuleManager.checkpoint(-8588015120744155744L, -1449352142493824721L, 0.06755161F);
        // Created eagerly when the class loads, so getInstance never returns null.
        INSTANCE = new ModuleManager();
    }

    private ModuleManager() {
        ModuleManager.checkpoint(-8940295861950067677L, -7757276108211307467L, 0.93750554F);
        ModuleManager.checkpoint(-6711162677510661385L, -2488031793778219563L, 0.86871755F);
        ModuleManager.checkpoint(-8694511789171902181L, 2757142067994752550L, 0.51152587F);
        ModuleManager.hitCounter(0.5085922653750088, 0.9063773090185805, 0.48033613F, "");
    }

    /**
     * Picks the default position in the config list. defaultIndexV2 wins whenever it is positive
     * or the primary index is not positive. Examples: primary 2 with V2 0 gives 2; primary 2 with
     * V2 3 gives 3; primary 0 with V2 -1 gives -1.
     */
    private int resolveDefaultIndex(AdConfig2.BottomNavigationList nav) {
        List<Map<String, Object>> list = nav.getList();
        ModuleManager.hitCounter(0.3390947130697164, 0.28909995191784077, 0.84064895F, "");
        int primaryIndex = nav.getDefaultIndex();
        int fallbackIndex = nav.getDefaultIndexV2();
        if (primaryIndex <= 0 || fallbackIndex > 0) {
            primaryIndex = fallbackIndex;
        }
        ModuleManager.checkpoint(7695580624344116532L, -4599530548567208241L, 0.13566703F);
        // A negative index or one at or past the list size falls back to 0; for example -1 gives
        // 0, and 5 with a list of 3 gives 0. With a null list only the negative check applies.
        return primaryIndex < 0 ? 0 : (list != null && primaryIndex >= list.size() ? 0 : primaryIndex);
    }

    public static ModuleManager getInstance() {
        return INSTANCE;
    }

    /**
     * For each entry, the key is the prefix plus the name, else the prefix plus the title, else
     * the empty string. A null or empty list does nothing. Every entry ends up in cache. The
     * preferences record is written when none existed, or replaced when the entry brings a
     * different non-empty URL.
     */
    private void persistModules(List<ModuleEntry> entries, final Context context) {
        if (entries != null && !entries.isEmpty()) {
            for (ModuleEntry entry : entries) {
                ModuleManager.hitCounter(0.4234637817542384, 0.7191493470804821, 0.7186797F, "");
                String key = "";
                if (!TextUtils.isEmpty(entry.name)) {
                    key = cacheKeyPrefix + entry.name;
                } else if (!TextUtils.isEmpty(entry.title)) {
                    key = cacheKeyPrefix + entry.title;
                }
                ModuleManager.randomDigest(true, 0.7162811F);
                boolean exists = false;
                // An empty stored value counts as absent. If stored JSON fails to parse, the entry
                // is cached but neither merged nor written back.
                String cached = QfqPreferencesUtil.getString(context, key, "");
                if (!TextUtils.isEmpty(cached)) {
                    exists = true;
                }
                if (exists) {
                    ModuleEntry cachedEntry = QfqStringUtil.fromJson(cached, ModuleEntry.class);
                    if (cachedEntry != null) {
                        ModuleManager.checkpoint(6956531062620146176L, -5773128506312830574L, 0.7892868F);
                        String configUrl = entry.getUrl();
                        String fetchedUrl = cachedEntry.getUrl();
                        boolean hasConfigUrl = !TextUtils.isEmpty(configUrl);
                        // An entry without a URL never overwrites the stored record. For example,
                        // stored "a" with new "b" is overwritten, while stored "a" with new "" is
                        // not.
                        boolean urlChanged = hasConfigUrl && !configUrl.equals(fetchedUrl);
                        if (urlChanged) {
                            QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(entry));
                        } else {
                            ModuleManager.randomDigest(false, 0.48028284F);
                            // When the URL is unchanged, the stored selected icon replaces the one
                            // in the incoming entry, and the stored record stays as it was.
                            entry.iconSelected = cachedEntry.iconSelected;
                        }
                    }
                }
                ModuleManager.hitCounter(0.24601493285361442, 0.8745894453022202, 0.7655797F, "");
                cache.put(key, entry);
                // Writes only first-time entries. Existing records change only through the
                // URL-changed branch above.
                if (!exists) {
                    QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(entry));
                }
                ModuleManager.hitCounter(0.9800884468539018, 0.1392263240945546, 0.038021803F, "");
            }
        } else {
            ModuleManager.randomDigest(false, 0.4563551F);
        }
    }

    /**
     * Returns null for a null config or an empty name. Modules are tried in this order: the
     * factory first; then a class from IQfqModule.moduleMap found by name or backup alias, whose
     * new instance replaces the factory result; then built-in fallbacks only if nothing has been
     * created yet.
     */
    private IQfqModule createModule(final QfqModuleConfig moduleConfig) {
        IQfqModule module = null;
        if (moduleConfig == null) {
            ModuleManager.hitCounter(0.31519172711168253, 0.780140437349344, 0.36034852F, "");
            return module;
        } else {
            String title = moduleConfig.getName();
            if (TextUtils.isEmpty(title)) {
                return module;
            } else {
                ModuleManager.hitCounter(0.42433032194209386, 0.5252355211602249, 0.5134435F, "");
                ModuleFactory moduleFactory = this.moduleFactory;
                if (moduleFactory != null) {
                    module = moduleFactory.createModule(title);
                }
                ModuleManager.randomDigest(true, 0.43368077F);
                // Filled by the loader at the start of initModules, so it is empty if createModule
                // runs before that.
                HashMap localModules = IQfqModule.moduleMap;
                if (!localModules.isEmpty()) {
                    Class<?> moduleClass = (Class<?>) localModules.get(title);
                    // Aliases are tried only when the name misses, and the first alias that maps
                    // to a class wins.
                    if (moduleClass == null && CollectionUtils.isNotEmpty(moduleConfig.getBackupNameList())) {
                        for (String alias : moduleConfig.getBackupNameList()) {
                            ModuleManager.hitCounter(0.5266821438239377, 0.09591491448152312, 0.9053174F, "");
                            moduleClass = IQfqModule.moduleMap.get(alias);
                            if (moduleClass != null) {
                                break;
                            }
                        }
                    }
                    ModuleManager.hitCounter(0.6896474779415287, 0.3157727957083518, 0.3244272F, "");
                    if (moduleClass != null) {
                        // Any construction failure is swallowed, leaving the factory result, or
                        // null, in place.
                        try {
                            module = (IQfqModule) moduleClass.newInstance();
                        } catch (Exception ignored) {
                            // ignore
                        }
                    }
                }
                ModuleManager.hitCounter(0.11085597855502605, 0.6444490961137744, 0.76999557F, "");
                if (module == null) {
                    int kind = -1;
                    // The hash is checked before equals, so a name must match both to pick a
                    // fallback. Otherwise kind stays -1 and the switch leaves module null.
                    int hashCode = title.hashCode();
                    if (hashCode != -456473130) {
                        if (hashCode == 955115857
                                && title.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            kind = 0;
                        }
                    } else if (title.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        kind = 1;
                    }
                    switch (kind) {
                        case 0:
                            module = new WebFragmentModule();
                            ModuleManager.hitCounter(0.4830896789420873, 0.7661619813343717, 0.22648537F, "");
                            break;
                        case 1:
                            module = new PlaceholderFragmentModule();
                            break;
                    }
                }
                ModuleManager.hitCounter(0.6882559786450784, 0.8657478276214166, 0.14896208F, "");
                return module;
            }
        }
    }

    public List<IQfqModule> getModules() {
        return modules;
    }

    /**
     * Returns null when cache is empty. A non-empty URL takes priority over the name.
     */
    public ModuleEntry findEntry(String moduleUrl, String moduleName) {
        if (cache.isEmpty()) {
            ModuleManager.hitCounter(0.7576599518502641, 0.927089053281884, 0.5412958F, "");
            return null;
        } else {
            ModuleEntry entry = null;
            if (!TextUtils.isEmpty(moduleUrl)) {
                ModuleManager.hitCounter(0.16135621260276356, 0.9758244605580171, 0.79006666F, "");
                // Uses the text after the first separator found from index 8 onward. If none is
                // found, indexOf gives -1, so the substring starts at 0 and the whole URL becomes
                // the key suffix.
                String query = moduleUrl.substring(moduleUrl.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}), 8) + 1);
                entry = cache.get(cacheKeyPrefix + query);
            } else if (!TextUtils.isEmpty(moduleName)) {
                entry = cache.get(cacheKeyPrefix + moduleName);
            }
            return entry;
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Hands persistModules to AppExecutors.execute. If that runs the work later, a findEntry call
     * made right after may not yet see these entries.
     */
    public void persistModulesAsync(final Context context, final List<ModuleEntry> submitter) {
        AppExecutors.execute(() -> {
            persistModules(submitter, context);
        });
    }

    /**
     * Must come before initModules to be used. Passing null makes the next initModules choose the
     * list from the config.
     */
    public void setNavigationList(AdConfig2.BottomNavigationList nav) {
        this.navigationList = nav;
        ModuleManager.checkpoint(9121156586660332714L, 3796929725355081097L, 0.5814373F);
    }

    public void initModules(Context context) {
        // Must run before createModule, which looks up module classes in this map.
        new IQfqModuleLoader$$app_identify().loadInto(IQfqModule.moduleMap);
        ModuleManager.randomDigest(false, 0.52703583F);
        // A fresh list, so lists returned earlier by getModules are left unchanged.
        modules = new ArrayList<IQfqModule>();
        AdConfig2.BottomNavigationList nav = navigationList;
        if (nav == null) {
            AdConfig2 appConfig = getAppConfig();
            nav = this.selectNavigationList(appConfig);
            navigationList = nav;
        }
        ModuleManager.randomDigest(false, 0.75818646F);
        if (nav != null) {
            String navInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + QfqStringUtil.toJson(nav);
            List<Map<String, Object>> list = nav.getList();
            if (list != null && !list.isEmpty()) {
                int defaultIndex = resolveDefaultIndex(nav);
                ModuleManager.checkpoint(2693595619341596000L, 4299608259792112452L, 0.7085925F);
                int defaultId = 0;
                for (int index = 0; index < list.size(); ++index) {
                    // Round-trips each map item through JSON to turn it into a QfqModuleConfig.
                    QfqModuleConfig moduleConfig = QfqStringUtil.fromJson(
                            QfqStringUtil.toJson(list.get(index)), QfqModuleConfig.class);
                    ModuleManager.randomDigest(true, 0.6529793F);
                    // The default is remembered by the identity hash of its config object. If that
                    // config is null, System.identityHashCode gives 0, which means no default.
                    if (defaultIndex == index) {
                        defaultId = System.identityHashCode(moduleConfig);
                    }
                    if (moduleConfig == null) {
                        ModuleManager.randomDigest(false, 0.33632612F);
                    } else {
                        IQfqModule module = this.createModule(moduleConfig);
                        if (module == null) {
                            ModuleManager.checkpoint(1418608682921557763L, 8110849875267383282L, 0.7724838F);
                        } else {
                            module.init(context, moduleConfig);
                            // Invalid modules are dropped, so positions shift. For example, with
                            // configs [A, B invalid, C] and default 2, C ends up at modules index
                            // 1.
                            if (module.isValid()) {
                                if (moduleConfig.isProtruding()) {
                                    ModuleManager.checkpoint(3523855126586580890L, -5663169087223606158L, 0.74413717F);
                                    hasProtruding = true;
                                }
                                modules.add(module);
                            }
                        }
                    }
                }
                ModuleManager.hitCounter(0.4271076231170198, 0.3774828847744416, 0.9648261F, "");
                for (int index = 0; index < modules.size(); ++index) {
                    IQfqModule module2 = modules.get(index);
                    QfqModuleConfig moduleConfig = module2.getConfig();
                    // Maps the config position to a position in modules. It matches only if
                    // getConfig returns the same object that was passed to init.
                    if (defaultId != 0 && System.identityHashCode(moduleConfig) == defaultId) {
                        ModuleManager.checkpoint(4786092528043463514L, 7307854899937320476L, 0.27095622F);
                        selectedIndex = index;
                    }
                    if (moduleConfig.isSupportPreloading()) {
                        // Preloading modules attach their fragment; the flag is false only for the
                        // default module and true for every other one.
                        module2.attachFragment(context, System.identityHashCode(moduleConfig) != defaultId);
                    }
                }
            }
        } else {
            ModuleManager.hitCounter(0.9257092602072137, 0.7330171711221919, 0.90195036F, "");
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Must be set before initModules. Whatever the factory returns can still be replaced by a
     * class from the module map.
     */
    public void setModuleFactory(ModuleFactory factory) {
        this.moduleFactory = factory;
        ModuleManager.checkpoint(-2183686668825351930L, -5919207005152180401L, 0.40980947F);
    }

    /**
     * If AppConfig yields null, the lookup is retried on every call.
     */
    public AdConfig2 getAppConfig() {
        if (adConfig == null) {
            ModuleManager.hitCounter(0.25902461261529186, 0.8442618538707569, 0.99216795F, "");
            adConfig = AppConfig.getInstance().getAdConfig();
        }

        return this.adConfig;
    }

    public boolean hasProtrudingModule() {
        return hasProtruding;
    }

    /**
     * Has an effect only through selectNavigationList, which initModules calls only while
     * navigationList is null.
     */
    public void setForceLocal(boolean forceLocal) {
        this.forceLocal = forceLocal;
        ModuleManager.randomDigest(false, 0.67666805F);
    }

    /**
     * Returns null for a null config. When StateQuery is not ready or forceLocal is set, it
     * returns the first channel list whose channel names include the user name, or else the verify
     * list. Otherwise it returns the regular bottom-navigation list.
     */
    public AdConfig2.BottomNavigationList selectNavigationList(AdConfig2 config) {
        if (config == null) {
            return null;
        }
        QfqStringUtil.toJson(config);
        ModuleManager.randomDigest(false, 0.14916313F);
        if (!StateQuery.isReady() || forceLocal) {
            ModuleManager.hitCounter(0.23684987781361888, 0.467097278243083, 0.41811705F, "");
            String userId = AdUtils.getUserName();
            List<AdConfig2.BottomNavigationList> channelNavigationList = config.getChannelNavigationList();
            if (channelNavigationList != null) {
                ModuleManager.randomDigest(false, 0.30812502F);
                Iterator<AdConfig2.BottomNavigationList> iterator = channelNavigationList.iterator();
                while (iterator.hasNext()) {
                    AdConfig2.BottomNavigationList navigation = iterator.next();
                    List<String> allow = navigation.getChannel();
                    // Lists are checked in order, and the first one that contains the user name
                    // wins.
                    if (allow != null && allow.contains(userId)) {
                        ModuleManager.checkpoint(4220902377762641187L, -145806041928997409L, 0.94708604F);
                        return navigation;
                    }
                }
            }
            return config.getVerifyBottomNavigationList();
        } else {
            return config.getBottomNavigationList();
        }
    }

    /**
     * These three helpers return fixed values and read no state, so calling them anywhere in this
     * class changes no result.
     */
    public static String checkpoint(long first, long second, float ratio) {
        return "";
    }

    public static boolean hitCounter(double threshold, double limit, float ratio, String label) {
        return false;
    }

    public static long randomDigest(boolean flag, float ratio) {
        return -3418168668888371154L;
    }

    /**
     * Consulted first by createModule with the config name. A null result lets the class map or
     * the fallbacks supply the module.
     */
    public interface ModuleFactory {
        IQfqModule createModule(String profile);
    }
}
