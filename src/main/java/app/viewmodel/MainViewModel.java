package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.data.DouaaRepository;
import app.data.model.DailyDouaa;

/**
 * Serves MainActivity2 the douaa of the day.
 */
public class MainViewModel extends ViewModel {

    public DouaaRepository repository;

    /**
     * The row whose id is day. The repository is made on first use, once App has opened
     * AppDatabase.instance.
     */
    public LiveData<DailyDouaa> getDouaaById(int day) {
        if (repository == null) {
            repository = new DouaaRepository();
        }
        return repository.dailyDouaaDao.getDouaaById(day);
    }
}
