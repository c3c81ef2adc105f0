/*
 * Builds a Koin module that constructs the listed view models on request, giving MainRepository to
 * the ones that take it.
 */
package ru.belvifen.europa.locator

import org.koin.dsl.module
import ru.belvifen.europa.domen.repository.MainRepository
import ru.belvifen.europa.presentation.dialog.news_detail.NewsDetailViewModel
import ru.belvifen.europa.presentation.dialog.playlist.PlaylistViewModel
import ru.belvifen.europa.presentation.root.RootViewModel
import ru.belvifen.europa.presentation.screen.news.NewsViewModel
import ru.belvifen.europa.presentation.screen.pager.PagerViewModel
import ru.belvifen.europa.presentation.screen.player.PlayerViewModel
import ru.belvifen.europa.presentation.screen.podcast.PodcastViewModel
import ru.belvifen.europa.presentation.screen.splash.SplashViewModel

/**
 * Each factory gives a new instance on every resolution, so no view model here is cached by Koin.
 */
val viewModelModule = module {
    factory { SplashViewModel(get<MainRepository>()) }
    factory { RootViewModel(get<MainRepository>()) }
    factory { PlayerViewModel() }
    factory { PodcastViewModel() }
    factory { NewsViewModel(get<MainRepository>()) }
    factory { PlaylistViewModel() }
    factory { PagerViewModel(get<MainRepository>()) }
    // The first argument is a String resolved by Koin, so one must be resolvable when this view
    // model is requested, or resolution fails.
    factory { NewsDetailViewModel(get<String>(), get<MainRepository>()) }
}
