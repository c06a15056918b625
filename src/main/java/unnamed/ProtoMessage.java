package unnamed;

public abstract class ProtoMessage<MessageType extends ProtoMessage<MessageType, BuilderType>, BuilderType> extends BaseMessage<MessageType, BuilderType> implements MessageLiteInterface {
    public UnknownFieldData unknownFields;

    public ProtoMessage() {
        int initialSize = UnknownFieldData.initialSize;
        this.unknownFields = new UnknownFieldData();
    }
}
