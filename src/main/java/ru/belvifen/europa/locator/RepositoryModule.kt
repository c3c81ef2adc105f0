/*
 * Binds MainRepository to one MainRepositoryImpl built from the "main" MainApi and the
 * EventSource, so networkModule must be loaded too.
 */
package ru.belvifen.europa.locator

import org.koin.core.qualifier.named
import org.koin.dsl.module
import ru.belvifen.europa.data.repository_impl.MainRepositoryImpl
import ru.belvifen.europa.domen.repository.MainRepository

val repositoryModule = module {
    single<MainRepository> {
        MainRepositoryImpl(
            api = get(named("main")),
            eventSource = get()
        )
    }
}
