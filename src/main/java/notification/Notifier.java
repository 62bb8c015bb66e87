/*
 * Shares one ExtendedBuilder and hands it, together with a consumer, to the dispatcher. This
 * happens either at once on the caller's thread or later on a bounded single background thread.
 */
package notification;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import dispatch.NotificationDispatcher;

/**
 * 构造通知时，每次调用完毕后，会在内部保留原始的通知构造器 <br>
 * 这样就可以在多次不同时机，设置通知属性字段进行构造
 */
public class Notifier {

    public NotificationBuilders.ExtendedBuilder builder;
    public Executor executor;

    public static class InstanceHolder {
        public static final Notifier INSTANCE = new Notifier();

        public static Notifier getInstance() {
            return INSTANCE;
        }
    }

    public static Notifier getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 在单个后台线程中发送，队列满时丢弃
     */
    public synchronized void enqueue(BuilderConsumer consumer) {
        if (executor == null) {
            // Created once, under the method's lock, with one worker and a 16-slot queue. When the
            // worker is busy and 16 tasks are waiting, another call is dropped and its consumer
            // never runs.
            executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(16), new ThreadPoolExecutor.DiscardPolicy());
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Reads the builder when the task runs, not when it was queued, so a later
                // setBuilder changes what queued tasks send.
                NotificationDispatcher.getInstance().send(builderOf(Notifier.this), consumer);
            }
        });
    }

    public void sendNow(BuilderConsumer consumer) {
        NotificationDispatcher.getInstance().send(this.builder, consumer);
    }


    public Notifier setBuilder(NotificationBuilders.ExtendedBuilder builder) {
        this.builder = builder;
        return this;
    }

    public static NotificationBuilders.ExtendedBuilder builderOf(Notifier notifier) {
        return notifier.builder;
    }

}
