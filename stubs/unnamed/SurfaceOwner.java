package unnamed;

import io.flutter.view.TextureRegistry;

/** Stand-in for the camera plug-in's preview owner: the Flutter surface producer it draws into. */
public class SurfaceOwner {
    public TextureRegistry.SurfaceProducer producer;
}
