/*
 * Registers Koin singletons: a DataStore built from the injected context, and Analytics bound to
 * AnalyticsImpl.
 */
package ru.belvifen.europa.locator

import org.koin.dsl.module
import ru.belvifen.europa.data.local.DataStore
import ru.belvifen.europa.utils.analytics.Analytics
import ru.belvifen.europa.utils.analytics.AnalyticsImpl

val dataModule = module {
    single {
        DataStore(context = get())
    }
    single<Analytics> {
        AnalyticsImpl()
    }
}
