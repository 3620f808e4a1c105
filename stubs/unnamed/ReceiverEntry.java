package unnamed;

/*
 * Stand-in for a library internal that DispatchRunnable2 reaches, named from its use: kind 3 looks
 * entries up by id and hands the update to the entry's receiver. Only the members it calls.
 */
public interface ReceiverEntry {
    String id();

    r91 receiver();
}
