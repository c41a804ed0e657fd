/*
 * Wraps a single-image reader as a container extractor for a still-image format picked by a code:
 * 1 for HEIF, 2 for AVIF, 0 for WebP. Only sniffing depends on the code; reading, seeking and
 * output setup pass straight to the reader, and every format reports an empty seek map. The
 * reader's MIME type is set once in the constructor.
 */
package com.fensadex;

import com.collect.FrozenList;
import com.container.ContainerExtractor;
import com.container.MediaInput;
import com.container.MediaOutput;
import com.container.PeekInput;
import com.container.SingleImageReader;
import com.holder.ChildItemHolder;
import com.position.ReadPosition;

public final class ImageExtractor implements ContainerExtractor {
   public final SingleImageReader delegate;
   public final int format;
   /**
    * Four-byte buffer reused for every peeked tag; reset(4) runs before each peek so
    * readUnsignedInt reads the new bytes from the start and yields a non-negative long to compare.
    */
   public final ChildItemHolder scratch = new ChildItemHolder(4);

   @Override
   public int read(MediaInput input, ReadPosition position) {
      // Every branch calls the same reader, which already carries its MIME type, so read, seek and
      // init behave alike for any code.
      switch(this.format) {
      case 1:
         return this.delegate.read(input, position);
      case 2:
         return this.delegate.read(input, position);
      default:
         return this.delegate.read(input, position);
      }
   }

   @Override
   public void release() {
      switch (format) {
         case 0:
            break;
         case 1:
            break;
         case 2:
            break;
      }
   }

   private void resetState() {
   }

   @Override
   public boolean sniff(MediaInput input) {
      // Stays false unless both tags match; any mismatch returns false.
      boolean matches = false;
      switch(this.format) {
      case 1:
         // 'ftyp' box with the 'heic' brand
         ((PeekInput)input).advancePeekPosition(4, false);
         this.scratch.reset(4);
         ((PeekInput)input).peekFully(this.scratch.data, 0, 4, false);
         // The second tag is peeked only when the first matches, so non-matching input costs one
         // four-byte peek after the skip.
         if (this.scratch.readUnsignedInt() == 1718909296L) {
            this.scratch.reset(4);
            ((PeekInput)input).peekFully(this.scratch.data, 0, 4, false);
            if (this.scratch.readUnsignedInt() == 1751476579L) {
               matches = true;
            }

            return matches;
         }

         return false;
      // Any code other than 0 or 1 takes this branch, including 2.
      default:
         // 'ftyp' box with the 'avif' brand
         ((PeekInput)input).advancePeekPosition(4, false);
         this.scratch.reset(4);
         ((PeekInput)input).peekFully(this.scratch.data, 0, 4, false);
         if (this.scratch.readUnsignedInt() == 1718909296L) {
            this.scratch.reset(4);
            ((PeekInput)input).peekFully(this.scratch.data, 0, 4, false);
            if (this.scratch.readUnsignedInt() == 1635150182L) {
               matches = true;
            }
         }

         return matches;
      case 0:
         // 'RIFF' header followed by the 'WEBP' form type
         this.scratch.reset(4);
         ((PeekInput)input).peekFully(this.scratch.data, 0, 4, false);
         // Here the first four bytes are checked and the next four skipped before the form type,
         // the reverse order of the other branches.
         if (this.scratch.readUnsignedInt() == 1380533830L) {
            ((PeekInput)input).advancePeekPosition(4, false);
            this.scratch.reset(4);
            ((PeekInput)input).peekFully(this.scratch.data, 0, 4, false);
            if (this.scratch.readUnsignedInt() == 1464156752L) {
               matches = true;
            }

            return matches;
         }

         return false;
      }
   }

   @Override
   public void seek(long position, long timeUs) {
      switch(this.format) {
      case 1:
         this.delegate.seek(position, timeUs);
         break;
      case 2:
         this.delegate.seek(position, timeUs);
         break;
      default:
         this.delegate.seek(position, timeUs);
      }

   }

   private void clearBuffers() {
   }

   private void skipHeader() {
   }

   /**
    * Any code other than 1 or 2 gets the WebP reader.
    */
   public ImageExtractor(int format) {
      this.format = format;
      switch(format) {
      case 1:
         this.delegate = new SingleImageReader(-1, -1, "image/heif");
         break;
      case 2:
         this.delegate = new SingleImageReader(-1, -1, "image/avif");
         break;
      default:
         this.delegate = new SingleImageReader(-1, -1, "image/webp");
      }

   }

   @Override
   public void init(MediaOutput output) {
      switch(this.format) {
      case 1:
         this.delegate.init(output);
         break;
      case 2:
         this.delegate.init(output);
         break;
      default:
         this.delegate.init(output);
      }

   }

   @Override
   public FrozenList getSeekMap() {
      FrozenList result;
      switch(this.format) {
      case 1:
         result = FrozenList.of();
         break;
      case 2:
         result = FrozenList.of();
         break;
      default:
         result = FrozenList.of();
      }

      return result;
   }

   @Override
   public ContainerExtractor getExtractor() {
      int current = this.format;
      return this;
   }
}
