/*
 * Base for messages in which each instance gets its own new UnknownFieldData at construction.
 */
package unnamed;

public abstract class ProtoMessage<MessageType extends ProtoMessage<MessageType, BuilderType>, BuilderType> extends BaseMessage<MessageType, BuilderType> implements MessageLiteInterface {
    public UnknownFieldData unknownFields;

    public ProtoMessage() {
        this.unknownFields = new UnknownFieldData();
    }
}
