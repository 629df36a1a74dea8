/*
 * Shows the view model's banner images as a full-width carousel that advances by itself, as one
 * static image when there is exactly one, and as nothing when there are none. The pager has 100
 * pages and starts at page 50, and each page shows the image at page modulo the image count, so
 * swiping either way cycles through the images. The page on screen writes the current banner back
 * to the view model. An effect keyed on the current page records the selected index, sends a
 * visibility event, then calls scroll, and the next page change restarts it.
 */
package dk.evnelia.symero.app.views.hero_banner

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.delay

@OptIn(ExperimentalPagerApi::class)
@Composable
fun NewHeroBannerCarousel(
    modifier: Modifier = Modifier,
    viewModel: NewHeroBannerCarouselViewModel,
) {
    // Starting in the middle leaves about 50 pages of room in each direction before the pager's
    // ends.
    val initialPage = 50
    val maxPage = 100

    val mod = modifier.fillMaxWidth()
    val state = rememberPagerState(initialPage = initialPage)

    if (viewModel.images.size > 1) {
        HorizontalPager(
            count = maxPage,
            modifier = mod,
            state = state
        ) { page ->
            val pageForImage = page % viewModel.images.size
            // Only the page on screen sets currentBanner, so neighbouring pages composed alongside
            // it do not overwrite it.
            if (page == state.currentPage) {
                viewModel.currentBanner = viewModel.images[pageForImage]
            }

            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    contentAlignment = Alignment.BottomCenter
                ) {
                    AsyncImage(
                        model = viewModel.images[pageForImage].imageUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // The link and id come from the same modulo index as the image,
                                // for example page 53 with 3 images uses image 2.
                                viewModel.onHeroClickedInternal(
                                    viewModel.images[pageForImage].link,
                                    viewModel.images[pageForImage].bannerId
                                )
                            },
                        contentScale = ContentScale.FillWidth,
                    )
                }
            }
        }
    } else if (viewModel.images.size == 1) {
        viewModel.currentBanner = viewModel.images.first()
        Column(
            modifier = modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                contentAlignment = Alignment.BottomCenter
            ) {
                AsyncImage(
                    model = viewModel.images.first().imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            viewModel.onHeroClickedInternal(
                                viewModel.images.first().link,
                                viewModel.images.first().bannerId
                            )
                        },
                    contentScale = ContentScale.FillWidth,
                )
            }
        }
    }

    // Each page change cancels the running effect, including its pending delay, and starts a new
    // one.
    LaunchedEffect(state.currentPage) {
        if (viewModel.images.isNotEmpty()) {
            // For example, page 55 with 4 images gives index 3.
            viewModel.selectedPageIndex = state.currentPage % viewModel.images.size
        }

        // With no images the size is 0, so no index that is zero or above passes and no event is
        // sent.
        if (viewModel.selectedPageIndex < viewModel.images.size) {
            viewModel.sendEventWhenBannerIsVisible()
        }
        scroll(viewModel, state, maxPage)
    }
}

// Waits for the scroll delay, advances one page and jumps back to the middle when the last page is reached.
@OptIn(ExperimentalPagerApi::class)
private suspend fun scroll(model: NewHeroBannerCarouselViewModel, state: PagerState, maxPage: Int) {
    // Waiting first keeps each page on screen for scrollDelay before it moves on.
    delay(model.scrollDelay)
    // Stops without scrolling when the pager reports no pages.
    if (state.pageCount == 0) return
    // The animated step is skipped while a scroll is already in progress, but the end-of-range
    // check below still runs.
    if (!state.isScrollInProgress) {
        state.animateScrollToPage(state.currentPage + 1)
    }
    // On reaching page 99 it jumps back, without animation, to the page near 50 that shows the same
    // image, so the end of the 100 pages is never reached.
    if (state.currentPage == maxPage - 1) {
        // For example, page 99 with 4 images gives 50 + 49 % 4 = 51, and 51 % 4 = 3 = 99 % 4.
        state.scrollToPage(50 + (state.currentPage - 50) % model.images.size)
    }
}
