/*
 * A Runnable whose kind field selects one of many unrelated jobs, so work can be posted to
 * handlers and executors without a class per job. The target and argument fields carry the two
 * objects each job needs and are cast in run according to kind. Jobs include adding to a queue,
 * one-time provider delivery, lazy-set insertion, sequential executor steps, font and thread
 * setup, callable completion, task saving, delayed profile work, widget database preparation and
 * finishing a scheduled job.
 */
package androidx.lifecycle;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;

import androidx.profileinstaller.ProfileInstallerInitializer;

import co.melvono.game.play.mode.Task;
import co.melvono.game.play.mode.TodoDB;
import co.melvono.game.play.widget.SingleWidgetProvider;
import co.melvono.game.play.widget.WidgetProvider;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;

import components.DeferredProvider;
import components.LazySet;
import app.data.dao.TaskRepository;
import executors.ContextTask;
import executors.SequentialExecutor;
import fonts.FontCallback;
import handlers.ProviderHandler;
import inject.ValueProvider;
import intrinsics.NullGuard;
import looper.AsyncHandlerFactory;
import pub.hanks.beetodo.ActionReceiver;
import pub.hanks.beetodo.TodoApplication;
import resolver.CheckboxResolver;
import tasks.TaskResult;
import tasks.ThreadSettings;
import views.ActivityViews;

public final class u5ef_2 implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    public final Object target;
    public final Object argument;

    public u5ef_2(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Kind 9 constructor; the runnable goes into argument and the executor into target.
     */
    public u5ef_2(Runnable runnable, SequentialExecutor executor) {
        this.kind = 9;
        this.argument = runnable;
        this.target = executor;
    }

    // Stores the provider while the set is still lazy, otherwise its resolved value.
    private final void addToLazySet() {
        LazySet lazySet = (LazySet) this.target;
        ValueProvider provider = (ValueProvider) this.argument;
        Object element = provider;
        // The choice between providers and actualSet and the add itself happen under one lock on
        // lazySet; once actualSet exists, the provider's value is computed under that lock and
        // stored instead of the provider.
        synchronized (lazySet) {
            Set set;
            if (lazySet.actualSet == null) {
                set = lazySet.providers;
            } else {
                set = lazySet.actualSet;
                element = provider.get();
            }
            set.add(element);
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                u620_2 queue = (u620_2) this.target;
                NullGuard.checkNotNull(queue, "this$0");
                Runnable runnable = (Runnable) this.argument;
                NullGuard.checkNotNull(runnable, "$runnable");
                // A false offer is reported as an IllegalStateException instead of dropping the
                // runnable; after a successful offer queue.Ϳ is called.
                if (!queue.Ԫ.offer(runnable)) {
                    throw new IllegalStateException("cannot enqueue any more runnables".toString());
                }
                queue.Ϳ();
                return;
            }
            case 1: {
                DeferredProvider deferredProvider = (DeferredProvider) this.target;
                ValueProvider provider = (ValueProvider) this.argument;
                // The NOT_PROVIDED check is made before locking; the pending handler is taken and
                // cleared and the delegate set under the lock, and the handler is invoked after
                // the lock is released.
                if (deferredProvider.delegate != DeferredProvider.NOT_PROVIDED) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ProviderHandler handler;
                synchronized (deferredProvider) {
                    handler = deferredProvider.pendingHandler;
                    deferredProvider.pendingHandler = null;
                    deferredProvider.delegate = provider;
                }
                handler.handle(provider);
                return;
            }
            case 2:
                addToLazySet();
                return;
            case 3: {
                Runnable runnable = (Runnable) this.argument;
                SequentialExecutor executor = (SequentialExecutor) this.target;
                executor.getClass();
                // scheduleNext runs in finally, so the executor moves on to its next task even
                // when this runnable throws; the exception still propagates.
                try {
                    runnable.run();
                } finally {
                    executor.scheduleNext();
                }
                return;
            }
            case 4:
                ((FontCallback) this.target).onTypefaceRetrieved((Typeface) this.argument);
                return;
            case 5: {
                ThreadSettings settings = (ThreadSettings) this.target;
                // Priority and the optional StrictMode policy apply to whatever thread runs this,
                // and are not restored after the wrapped runnable.
                android.os.Process.setThreadPriority(settings.priority);
                StrictMode.ThreadPolicy policy = settings.threadPolicy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                ((Runnable) this.argument).run();
                return;
            }
            case 6: {
                Callable callable = (Callable) this.target;
                u8a6_2 completion = (u8a6_2) this.argument;
                try {
                    // Any Exception from the callable is stored on the completion's TaskResult
                    // instead of being thrown; Errors are not caught.
                    Object call = callable.call();
                    ((TaskResult) completion.އ).setResult(call);
                } catch (Exception e) {
                    ((TaskResult) completion.އ).setException(e);
                }
                return;
            }
            case 7: {
                int i = ActionReceiver.defaultFlags;
                Task task = (Task) this.target;
                NullGuard.checkNotNull(task, "$it");
                Context context = (Context) this.argument;
                NullGuard.checkNotNull(context, "$context");
                // Saves the task through the repository first, then refreshes the context through
                // CheckboxResolver.
                TodoApplication todoApplication = TodoApplication.instance;
                ((TaskRepository) ActivityViews.getInstance().repository.getValue()).saveTask(task);
                CheckboxResolver.refresh(context);
                return;
            }
            case 8: {
                ((ProfileInstallerInitializer) this.target).getClass();
                Handler handler = Build.VERSION.SDK_INT >= 28 ? AsyncHandlerFactory.create(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so the delay is 5000 plus a random 0 to 999, giving
                // 5000 to 5999 ms before ContextTask runs on the main looper.
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new ContextTask((Context) this.argument, 1), nextInt + 5000);
                return;
            }
            case 9: {
                Runnable runnable = (Runnable) this.argument;
                NullGuard.checkNotNull(runnable, "$command");
                SequentialExecutor executor = (SequentialExecutor) this.target;
                NullGuard.checkNotNull(executor, "this$0");
                // Same as kind 3, but both objects are null-checked first.
                try {
                    runnable.run();
                } finally {
                    executor.scheduleNext();
                }
                return;
            }
            case 10: {
                SingleWidgetProvider singleWidgetProvider = (SingleWidgetProvider) this.target;
                Context context = (Context) this.argument;
                int i = SingleWidgetProvider.DEFAULT_VALUE;
                NullGuard.checkNotNull(singleWidgetProvider, "this$0");
                // creatingDatabase stays true while the database is prepopulated and views
                // refreshed, and is reset to false only if both succeed; an exception is printed
                // and leaves the flag true.
                singleWidgetProvider.creatingDatabase = true;
                try {
                    TodoDB.guard.getInstance(context).prepopulate();
                    CheckboxResolver.refresh(context);
                    singleWidgetProvider.creatingDatabase = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 11: {
                WidgetProvider widgetProvider = (WidgetProvider) this.target;
                Context context = (Context) this.argument;
                int i = WidgetProvider.INITIAL_COUNT;
                NullGuard.checkNotNull(widgetProvider, "this$0");
                // Same sequence as kind 10, using the dbInitializing flag.
                widgetProvider.dbInitializing = true;
                try {
                    TodoDB.guard.getInstance(context).prepopulate();
                    CheckboxResolver.refresh(context);
                    widgetProvider.dbInitializing = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                // Any kind not handled above finishes the job, passing false so JobScheduler does
                // not reschedule it.
                int i = JobInfoSchedulerService.ކ;
                ((JobInfoSchedulerService) this.target).jobFinished((JobParameters) this.argument, false);
                return;
            }
        }
    }
}
