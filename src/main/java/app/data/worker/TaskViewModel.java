package app.data.worker;

import androidx.lifecycle.u560_2;
import androidx.lifecycle.u79f_2;
import androidx.lifecycle.u867_2;
import androidx.lifecycle.u8a3_2;

import com.google.android.gms.internal.play_billing.u78f_2;

import checks.NullChecks;

import app.data.dao.TaskRepository;

/**
 * Holds the repository, the category and task streams, and the purchased flag.
 */
public final class TaskViewModel extends u8a3_2 {
    public final TaskRepository repository;
    public final u560_2 categories;
    public final u560_2 tasks;
    public final u79f_2 purchased;

    public TaskViewModel(TaskRepository taskRepository) {
        NullChecks.checkParameterNotNull(taskRepository, "repository");
        this.repository = taskRepository;
        this.categories = u867_2.Ϳ(taskRepository.categories);
        this.tasks = u867_2.Ϳ(taskRepository.tasks);
        u79f_2 purchasedData = new u79f_2();
        // The flag starts from the value stored under SP_PURCHASED, or FALSE when none is stored.
        purchasedData.ՠ(u78f_2.ԭ(Boolean.FALSE, "SP_PURCHASED"));
        this.purchased = purchasedData;
    }

    /**
     * Always returns true.
     */
    public final boolean canPurchase() {
        return true;
    }

    /**
     * Updates the in-memory flag first, then persists it under the same key that the constructor
     * reads.
     */
    public final void setPurchased(boolean z) {
        this.purchased.ՠ(z);
        u78f_2.ؠ(z, "SP_PURCHASED");
    }
}
