/*
 * Handles two click kinds chosen by the kind field: kind 1 treats owner as a CategoryAdapter and
 * argument as a Category, and any other kind treats owner as an EditCategoryDialog and argument as
 * its title EditText. The save path writes through the dialog's DAO on the calling thread, then
 * hands the category to the dialog's callback, refreshes and closes.
 */
package listeners;

import android.view.View;
import android.widget.EditText;

import androidx.room.RoomDatabase;

import app.category.CategoryAdapter;
import app.category.CategoryMessageLambda;
import app.data.dao.TodoDao;
import app.helper.ViewHelper;

import co.melvono.game.play.mode.Category;

import editor.EditCategoryDialog;

import java.util.List;

/**
 * Kind 1 opens the category editor for a category of the list; kind 3 is the editor's OK, which
 * saves a new or changed category.
 */
public final class CategoryClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Object argument;

    public CategoryClickListener(Object owner, int kind, Object argument) {
        this.owner = owner;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            CategoryAdapter adapter = (CategoryAdapter) owner;
            EditCategoryDialog dialog = new EditCategoryDialog(adapter.activity, adapter.viewModel, ((Category) argument).copyObj());
            dialog.actionListener = CategoryMessageLambda.instance;
            dialog.show();
            return;
        }
        EditCategoryDialog dialog = (EditCategoryDialog) owner;
        String title = ((EditText) argument).getText().toString().trim();
        Category category = dialog.category;
        // A blank or all-space title, or a dialog with no category, leaves the dialog open and
        // saves nothing.
        if (title.isEmpty() || category == null) {
            return;
        }
        category.setTitle(title);
        TodoDao dao = dialog.viewModel.repository.dao;
        // A cid of 0 means not yet stored, so the row id returned by the insert becomes the cid.
        if (category.getCid() == 0) {
            // A new category goes last.
            List categories = (List) dialog.viewModel.categories.getValue();
            // Example: with 3 categories the new one gets position 3; if the list has no value yet
            // it gets 0.
            category.setPosition(categories != null ? categories.size() : 0);
            category.setCid((int) dao.insertCategory(category));
        } else {
            RoomDatabase database = dao.database;
            // The update runs inside a transaction that is always ended in finally and committed
            // only if handle returns without throwing.
            database.beginTransaction();
            try {
                dao.categoryAdapter.handle(category);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
        // Runs before dismiss, with the saved category, which now holds its id.
        if (dialog.onDismissCallback != null) {
            dialog.onDismissCallback.invoke(category);
        }
        ViewHelper.refresh(dialog.getContext());
        dialog.dismiss();
    }
}
