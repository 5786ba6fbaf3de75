package wjvcbf1.lgmm1.ipbqdgwe3.arnwof7;

/**
 * The data loader the app hands to the SDK with its settings (QfqSdkInfo); the SDK only holds it.
 */
public class QfqDataLoaderImpl {
}
