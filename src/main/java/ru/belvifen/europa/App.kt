/*
 * Sets up Koin when the Application is created, before any activity or fragment injects from it,
 * with the app context and four modules.
 */
package ru.belvifen.europa

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import ru.belvifen.europa.locator.dataModule
import ru.belvifen.europa.locator.networkModule
import ru.belvifen.europa.locator.repositoryModule
import ru.belvifen.europa.locator.viewModelModule

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // startKoin may be called only once per process.
        startKoin {
            androidContext(this@App)
            modules(dataModule, networkModule, repositoryModule, viewModelModule)
        }
    }
}
