// Stand-in for the app's own REST server (not served here): the list of all route groups.
package server;

public final class Routes {
    private Routes() {
    }

    public static void registerAll(Router r) {
        AccountRoutes.register(r);
        Stations.register(r);
        Charging.register(r);
        Wallet.register(r);
        Benefits.register(r);
        Store.register(r);
        Cars.register(r);
        Groups.register(r);
        StoreRoutes.register(r);
        Messages.register(r);
        Invoices.register(r);
        WalletRoutes.register(r);
    }
}
