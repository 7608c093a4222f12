/*
 * Wraps the repository's category and task flows as LiveData for the UI and tracks a purchased
 * flag tied to the SP_PURCHASED key.
 */
package app.data.worker;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.play_billing.u78f_2;

import kotlin.jvm.internal.Intrinsics;

import app.data.dao.TaskRepository;

import pub.hanks.beetodo.TodoApplication;

public final class TaskViewModel extends ViewModel {
    // Makes the view model over the app's repository.
    public static final ViewModelProvider.Factory FACTORY = new ViewModelProvider.Factory() {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new TaskViewModel(TodoApplication.instance.repository.getValue());
        }
    };
    public final TaskRepository repository;
    public final LiveData categories;
    public final LiveData tasks;
    public final MutableLiveData purchased;

    public TaskViewModel(TaskRepository taskRepository) {
        Intrinsics.checkNotNullParameter(taskRepository, "repository");
        this.repository = taskRepository;
        // asLiveData collects each flow only while the LiveData has active observers.
        this.categories = FlowLiveDataConversions.asLiveData(taskRepository.categories);
        this.tasks = FlowLiveDataConversions.asLiveData(taskRepository.tasks);
        MutableLiveData purchasedData = new MutableLiveData();
        purchasedData.setValue(u78f_2.ԭ(Boolean.FALSE, "SP_PURCHASED"));
        this.purchased = purchasedData;
    }

    public final boolean canPurchase() {
        return true;
    }

    /**
     * A null value counts as not purchased.
     */
    public final boolean isPro() {
        return Boolean.TRUE.equals(this.purchased.getValue());
    }

    /**
     * setValue must run on the main thread. The LiveData changes first, and then the value and the
     * same key are passed to u78f_2.
     */
    public final void setPurchased(boolean z) {
        this.purchased.setValue(z);
        u78f_2.ؠ(z, "SP_PURCHASED");
    }
}
