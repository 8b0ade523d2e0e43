/*
 * A Runnable for any thread or executor: run makes the single deleteAll call on the given
 * repository's DAO and returns.
 */
package app.repository;

/**
 * Clears the statistics, which are counted from the reply history, so it empties that table. Run
 * off the main thread.
 */
public final class RepositoryTask implements Runnable {
    private final StatsRepository repository;

    public RepositoryTask(StatsRepository repository) {
        this.repository = repository;
    }

    @Override
    public void run() {
        repository.dao.deleteAll();
    }
}
