// Stand-in for Forge's SimpleChannel: messages encoded into bytes, decoded on the other side and handled in its next tick.
package net.minecraftforge.network.simple;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    private final ResourceLocation name;
    private final Supplier<String> version;
    private final Predicate<String> clientAcceptedVersions;
    private final List<MessageBuilder<?>> messages = new ArrayList<>();

    public SimpleChannel(ResourceLocation name, Supplier<String> version, Predicate<String> clientAcceptedVersions) {
        this.name = name;
        this.version = version;
        this.clientAcceptedVersions = clientAcceptedVersions;
    }

    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id) {
        return new MessageBuilder<>(type, id);
    }

    /**
     * Counts the peer as present only when the server is flagged modded and this channel is
     * registered under its name, then tests this side's own version with clientAcceptedVersions;
     * Forge tests the version the remote advertised.
     */
    public boolean isRemotePresent(Connection connection) {
        String remote = connection.server().modded && NetworkRegistry.CHANNELS.get(name) == this ? version.get() : NetworkRegistry.ABSENT;
        return !NetworkRegistry.ABSENT.equals(remote) && clientAcceptedVersions.test(remote);
    }

    /**
     * Drops the message when isRemotePresent fails; Forge sends without checking.
     */
    public void sendToServer(Object message) {
        Connection c = Minecraft.m_91087_().m_91403_().m_104910_();
        if (isRemotePresent(c)) deliver(message, c.server()::execute, NetworkDirection.PLAY_TO_SERVER, c.player());
    }

    /**
     * Only the local player is reached; any other target silently drops the message.
     */
    public void send(PacketDistributor.PacketTarget target, Object message) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.m_91403_() != null && mc.m_91403_().m_104910_().player() == target.target()) {
            deliver(message, mc::execute, NetworkDirection.PLAY_TO_CLIENT, null);
        }
    }

    @SuppressWarnings("unchecked")
    private void deliver(Object message, Consumer<Runnable> queue, NetworkDirection direction, ServerPlayer sender) {
        // Nothing crosses a connection: bytes are decoded in-process at once.
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        for (MessageBuilder<?> m : messages) {
            if (m.type == message.getClass()) {
                buf.writeByte(m.id);
                ((MessageBuilder<Object>) m).encoder.accept(message, buf);
            }
        }
        int id = buf.readByte();
        for (MessageBuilder<?> m : messages) {
            if (m.id != id) continue;
            MessageBuilder<Object> in = (MessageBuilder<Object>) m;
            Object decoded = in.decoder.apply(buf);
            NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
            queue.accept(() -> in.consumer.accept(decoded, () -> context));
        }
    }

    public final class MessageBuilder<M> {
        private final Class<M> type;
        private final int id;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;

        private MessageBuilder(Class<M> type, int id) {
            this.type = type;
            this.id = id;
        }

        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) {
            this.encoder = encoder;
            return this;
        }

        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) {
            this.decoder = decoder;
            return this;
        }

        public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
            this.consumer = consumer;
            return this;
        }

        public void add() {
            messages.add(this);
        }
    }
}
