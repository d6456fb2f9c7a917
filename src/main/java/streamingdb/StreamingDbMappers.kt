/*
 * Turns cached broadcast and podcast rows into the domain models the rest of the app reads; each
 * single-row mapper copies its fields by name, and each list form applies that mapper to every
 * element.
 */
package streamingdb

import com.alveno.portal.domain.model.streaming.PodcastDataModel
import com.alveno.portal.domain.model.streaming.StreamingDataModel
import media.PodcastEntity
import media.StreamingEntity

/** The stored broadcast without its row id. */
fun StreamingEntity.toDomainStreaming() = StreamingDataModel(
    nameUA = nameUA,
    nameEN = nameEN,
    description = description,
    startTime = startTime,
    endTime = endTime,
    urlUA = urlUA,
    urlEN = urlEN,
    liveEventIdUA = liveEventIdUA,
    liveEventIdEN = liveEventIdEN,
    embedIdUA = embedIdUA,
    embedIdEN = embedIdEN
)

/**
 * Keeps the list's order and size, one model per stored broadcast; an empty list gives an empty
 * list.
 */
fun List<StreamingEntity>.toDomainElsania() = map { it.toDomainStreaming() }

/** The stored podcast without its home-screen flag. */
fun PodcastEntity.toDomainPodcast() = PodcastDataModel(
    id = id,
    name = name,
    description = description,
    language = language,
    uploadDate = uploadDate,
    durationS = durationS,
    thumbnail = thumbnail,
    iframe = iframe
)

fun List<PodcastEntity>.toDomainPodcasts() = map { it.toDomainPodcast() }
