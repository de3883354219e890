package draletra.events

import io.circe.{Decoder, Encoder, Json}

import scala.reflect.ClassTag

object Event {

  /**
   * An event type's path and the decoder that reads it back from the event's JSON. Built with no
   * path, it takes the path of the part it is declared in, which for the companions is the event's.
   */
  class DecodingProps[T](val path: String, decoder: Decoder[T]) {
    // The DummyImplicit keeps this from erasing to the same signature as the primary constructor.
    def this(path: String)(implicit decoder: Decoder[T], erasure: DummyImplicit) = this(path, decoder)
    def this()(implicit part: PathPart, decoder: Decoder[T]) = this(part.path, decoder)

    def decode(json: Json): Decoder.Result[T] = decoder.decodeJson(json)
  }

  object DecodingProps {
    def apply[T](path: String)(implicit decoder: Decoder[T]): DecodingProps[T] = new DecodingProps[T](path, decoder)

    /**
     * An implicit object in a companion that comes after its case class is not eligible for the
     * class's own constructor, so the event finds its props here instead: the part it is declared
     * in and its class name give the same path as its companion's.
     */
    implicit def declaredIn[T](implicit part: PathPart, event: ClassTag[T], decoder: Decoder[T]): DecodingProps[T] =
      apply[T](s"${part.path}.${event.runtimeClass.getSimpleName}")
  }

  /**
   * The parent of every event: it knows the event's path and encodes the event to JSON.
   */
  abstract class Generic[T](encoder: Encoder.AsObject[T], decodingProps: DecodingProps[T]) { self: T =>
    def this(decodingProps: DecodingProps[T])(implicit encoder: Encoder.AsObject[T]) = this(encoder, decodingProps)
    // The DummyImplicit keeps this from erasing to the same signature as the primary constructor.
    def this()(implicit encoder: Encoder.AsObject[T], decodingProps: DecodingProps[T], erasure: DummyImplicit) =
      this(encoder, decodingProps)

    def timestamp: Timestamp

    def path: String = decodingProps.path

    def json: Json = encoder(self)
  }
}
