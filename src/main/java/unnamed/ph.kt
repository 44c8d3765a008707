package unnamed

import kotlinx.coroutines.channels.ChannelIterator

/** Iterates the elements of a producer's channel, suspending in hasNext until one comes. */
class ph(channel: DeferredImpl) : ChannelIterator<Any?> by channel.iterator()
