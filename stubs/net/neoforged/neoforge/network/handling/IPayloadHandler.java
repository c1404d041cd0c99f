package net.neoforged.neoforge.network.handling;
// Stand-in for IPayloadHandler (not served here): handles a payload.
public interface IPayloadHandler<T> {
    void handle(T payload, IPayloadContext context);
}
