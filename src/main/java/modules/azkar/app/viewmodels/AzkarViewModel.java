package modules.azkar.app.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.data.DouaaRepository;
import app.data.model.Zekr;

import java.util.List;

/**
 * Serves the azkar screens the azkar of one category.
 */
public class AzkarViewModel extends ViewModel {

    public DouaaRepository repository;

    /**
     * The repository is made on first use, once App has opened AppDatabase.instance.
     */
    public LiveData<List<Zekr>> azkarByCategory(int category) {
        if (repository == null) {
            repository = new DouaaRepository();
        }
        return repository.zekrDao.getAzkarByCategory(category);
    }
}
