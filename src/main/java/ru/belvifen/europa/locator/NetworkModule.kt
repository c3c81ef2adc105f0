/*
 * Registers Koin singletons: a MainApi service created against BuildConfig.BASE_URL under the
 * qualifier "main", and one EventSource.
 */
package ru.belvifen.europa.locator

import org.koin.core.qualifier.named
import org.koin.dsl.module
import ru.belvifen.europa.BuildConfig
import ru.belvifen.europa.data.remote.EventSource
import ru.belvifen.europa.data.remote.HttpClient
import ru.belvifen.europa.data.remote.MainApi

val networkModule = module {
    // This qualifier must match get(named("main")) in repositoryModule, or that lookup fails.
    single(named("main")) {
        HttpClient().createService(MainApi::class.java, BuildConfig.BASE_URL)
    }
    single<EventSource> {
        EventSource()
    }
}
