package unnamed;

/** Stand-in for the Flutter engine's message codec; messages pass through the stand-in as objects. */
public interface ChannelCodec {
}
