// Replacement for the HelloDaemon keep-alive library (renamed package "daemon", not served):
// its entry point. Plain: keeping a service alive is device work this build does not do, so
// startDaemon starts nothing.
package daemon;

public class DaemonHelper {

    public static void startDaemon(Class<? extends AbsWorkService> serviceClass) {
    }
}
