/*
 * Builds a fixed catalogue of animals, each pairing a display name with an image resource id and
 * one or two sound resource ids. The constructor sizes an array from the shared count iNumAnimals
 * and then fills it in one pass, so a Zoo is complete as soon as it exists. Slots are filled
 * strictly in source order by a running index, which makes an animal's index its position in that
 * sequence. The class offers no lookup by name, only the public array.
 */
package com.valridex.droidizoo.controls;

import com.valridex.droidizoo.R;

public class Zoo {
	/**
	 * Holds exactly 80 Animal objects, indices 0 to 79, once loadArray finishes, with no null
	 * slots while iNumAnimals stays 80. The array is public and mutable, so any holder of the Zoo
	 * can replace or null an entry.
	 */
	public Animal[] animals;  // Array of Animal(Object)
	/**
	 * Static, so it is shared by every Zoo, and it must be at least the 80 entries loadArray
	 * writes. With 79 the Zebra write hits index 79 of a 79-slot array and throws
	 * ArrayIndexOutOfBoundsException; with 81, animals[80] stays null for any code that walks the
	 * full length. A change affects only Zoo objects built afterwards.
	 */
	public static int iNumAnimals = 80;
	
	public Zoo() {
		// Allocation must come before loadArray, which writes into this array without creating or
		// resizing it; a new array starts with every slot null until it is assigned.
		animals = new Animal[iNumAnimals];
		loadArray();
	}	
	
	/**
	 * Fills slots 0 through 79 one block at a time: each block creates an Animal, sets its name,
	 * image id and first sound id, and then advances loop. Calling it again on the same Zoo
	 * replaces every entry with new objects rather than appending, since loop restarts at 0.
	 * Adding an animal means inserting a block and raising iNumAnimals by one, or the final write
	 * overflows.
	 */
	public void loadArray() {
		// Running write index; it always equals the number of entries filled so far, so after the
		// last block it is 80.
		int loop = 0;
		// A new Animal per slot is required: every slot starts null, and setting a field on a null
		// slot would throw NullPointerException. The Animal constructor sets iSoundRes2 to 0, so
		// entries that never set it keep 0.
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Alligator";
		animals[loop].iImageRes = R.drawable.img_alligator;
		// Every id here is a compile-time R.drawable constant, so removing or renaming a resource
		// fails the build at this line rather than at runtime.
		animals[loop].iSoundRes = R.drawable.snd_alligator;
		// Each block ends with loop++ so the next block lands in the following slot; dropping one
		// would make the next block overwrite this entry and leave slot 79 null.
		loop++;
		
		// Index 1. The display name and the resource ids are set independently, so the name need
		// not match the resource names, as here.
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Ant Eater";
		animals[loop].iImageRes = R.drawable.img_aardvark;
		animals[loop].iSoundRes = R.drawable.snd_aardvark;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Baboon";
		animals[loop].iImageRes = R.drawable.img_baboon;
		animals[loop].iSoundRes = R.drawable.snd_baboon;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Badger";
		animals[loop].iImageRes = R.drawable.img_badger;
		animals[loop].iSoundRes = R.drawable.snd_badger;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Bats";
		animals[loop].iImageRes = R.drawable.img_bat;
		animals[loop].iSoundRes = R.drawable.snd_bats;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Bear";
		animals[loop].iImageRes = R.drawable.img_bear;
		animals[loop].iSoundRes = R.drawable.snd_bear;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Beaver";
		animals[loop].iImageRes = R.drawable.img_beaver;
		animals[loop].iSoundRes = R.drawable.snd_beaver;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Bee";
		animals[loop].iImageRes = R.drawable.img_bee;
		animals[loop].iSoundRes = R.drawable.snd_bee;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Bison";
		animals[loop].iImageRes = R.drawable.img_bison;
		animals[loop].iSoundRes = R.drawable.snd_bison;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Bull Frog";
		animals[loop].iImageRes = R.drawable.img_bullfrog;
		animals[loop].iSoundRes = R.drawable.snd_bullfrog;
		loop++;
		
		// Index 10; with 6 lines per block (7 when a second sound is set), positions follow only
		// from counting blocks, not from anything stored in the Animal.
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Camel";
		animals[loop].iImageRes = R.drawable.img_camel;
		animals[loop].iSoundRes = R.drawable.snd_camel;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Canary";
		animals[loop].iImageRes = R.drawable.img_canary;
		animals[loop].iSoundRes = R.drawable.snd_canary;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Cat";
		animals[loop].iImageRes = R.drawable.img_cat;
		animals[loop].iSoundRes = R.drawable.snd_cat;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Chicken";
		animals[loop].iImageRes = R.drawable.img_chicken;
		animals[loop].iSoundRes = R.drawable.snd_chicken;
		loop++;

		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Chicks";
		animals[loop].iImageRes = R.drawable.img_chicks;
		animals[loop].iSoundRes = R.drawable.snd_chicks;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Chimpanzee";
		animals[loop].iImageRes = R.drawable.img_chimp;
		animals[loop].iSoundRes = R.drawable.snd_chimp;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Chimpmunk";
		animals[loop].iImageRes = R.drawable.img_chipmunk;
		animals[loop].iSoundRes = R.drawable.snd_chipmunk;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Cicida";
		animals[loop].iImageRes = R.drawable.img_cicada;
		animals[loop].iSoundRes = R.drawable.snd_cicada;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Cobra";
		animals[loop].iImageRes = R.drawable.img_cobra;
		animals[loop].iSoundRes = R.drawable.snd_cobra;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Cougar";
		animals[loop].iImageRes = R.drawable.img_cougar;
		animals[loop].iSoundRes = R.drawable.snd_cougar;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Cow";
		animals[loop].iImageRes = R.drawable.img_cow;
		animals[loop].iSoundRes = R.drawable.snd_cow;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Coyote";
		animals[loop].iImageRes = R.drawable.img_coyote;
		animals[loop].iSoundRes = R.drawable.snd_coyote;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Cricket";
		animals[loop].iImageRes = R.drawable.img_cricket;
		animals[loop].iSoundRes = R.drawable.snd_cricket;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Crocodile";
		animals[loop].iImageRes = R.drawable.img_crocodile;
		animals[loop].iSoundRes = R.drawable.snd_crocodile;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Crow";
		animals[loop].iImageRes = R.drawable.img_crow;
		animals[loop].iSoundRes = R.drawable.snd_crow;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Cuckoo";
		animals[loop].iImageRes = R.drawable.img_cuckoo;
		animals[loop].iSoundRes = R.drawable.snd_cuckoo;
		loop++;
		
		// Index 26, the first of five entries that also set iSoundRes2; the others are Horse,
		// Lion, Seagull and Sea Lion.
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Dog";
		animals[loop].iImageRes = R.drawable.img_dog;
		animals[loop].iSoundRes = R.drawable.snd_dog;
		// Second sound id; the 75 entries that skip this line keep the 0 set by the Animal
		// constructor.
		animals[loop].iSoundRes2 = R.drawable.snd_dogs;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Dolphin";
		animals[loop].iImageRes = R.drawable.img_dolphin;
		animals[loop].iSoundRes = R.drawable.snd_dolphin;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Donkey";
		animals[loop].iImageRes = R.drawable.img_donkey;
		animals[loop].iSoundRes = R.drawable.snd_donkey;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Dove";
		animals[loop].iImageRes = R.drawable.img_dove;
		animals[loop].iSoundRes = R.drawable.snd_dove;
		loop++;
		
		// Index 30.
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Elephant";
		animals[loop].iImageRes = R.drawable.img_elephant;
		animals[loop].iSoundRes = R.drawable.snd_elephant;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Falcon";
		animals[loop].iImageRes = R.drawable.img_falcon;
		animals[loop].iSoundRes = R.drawable.snd_falcon;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Frogs";
		animals[loop].iImageRes = R.drawable.img_frogs;
		animals[loop].iSoundRes = R.drawable.snd_frogs;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Gecko";
		animals[loop].iImageRes = R.drawable.img_gecko;
		animals[loop].iSoundRes = R.drawable.snd_gecko;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Geese";
		animals[loop].iImageRes = R.drawable.img_geese;
		animals[loop].iSoundRes = R.drawable.snd_geese;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Gibbon";
		animals[loop].iImageRes = R.drawable.img_gibbon;
		animals[loop].iSoundRes = R.drawable.snd_gibbon;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Goat";
		animals[loop].iImageRes = R.drawable.img_goat;
		animals[loop].iSoundRes = R.drawable.snd_goat;
		loop++;
				
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Gorilla";
		animals[loop].iImageRes = R.drawable.img_gorilla;
		animals[loop].iSoundRes = R.drawable.snd_gorilla;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Guinea Pia";
		animals[loop].iImageRes = R.drawable.img_guineapig;
		animals[loop].iSoundRes = R.drawable.snd_guineapig;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Hen";
		animals[loop].iImageRes = R.drawable.img_hen;
		animals[loop].iSoundRes = R.drawable.snd_hen;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Hippo";
		animals[loop].iImageRes = R.drawable.img_hippo;
		animals[loop].iSoundRes = R.drawable.snd_hippo;
		loop++;
		
		// Index 41; its first sound id is not named after the image, and it also carries a second
		// sound id.
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Horse";
		animals[loop].iImageRes = R.drawable.img_horse;
		animals[loop].iSoundRes = R.drawable.snd_horse_winny;
		animals[loop].iSoundRes2 = R.drawable.snd_horse_exhale;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Humpback Whale";
		animals[loop].iImageRes = R.drawable.img_humpback;
		animals[loop].iSoundRes = R.drawable.snd_hump;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Hyena";
		animals[loop].iImageRes = R.drawable.img_hyena;
		animals[loop].iSoundRes = R.drawable.snd_hyena;
		loop++;
				
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Koala";
		animals[loop].iImageRes = R.drawable.img_koala;
		animals[loop].iSoundRes = R.drawable.snd_koala;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Lemur";
		animals[loop].iImageRes = R.drawable.img_lemur;
		animals[loop].iSoundRes = R.drawable.snd_lemur;
		loop++;
			
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Leopard";
		animals[loop].iImageRes = R.drawable.img_leopard;
		animals[loop].iSoundRes = R.drawable.snd_leopard;
		loop++;
		
		// Index 47, the third entry with a second sound.
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Lion";
		animals[loop].iImageRes = R.drawable.img_lion;
		animals[loop].iSoundRes = R.drawable.snd_lion;
		animals[loop].iSoundRes2 = R.drawable.snd_lion_roar;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Mallard";
		animals[loop].iImageRes = R.drawable.img_mallard;
		animals[loop].iSoundRes = R.drawable.snd_mallard;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Meadow Lark";
		animals[loop].iImageRes = R.drawable.img_meadowlark;
		animals[loop].iSoundRes = R.drawable.snd_meadowlark;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Moose";
		animals[loop].iImageRes = R.drawable.img_moose;
		animals[loop].iSoundRes = R.drawable.snd_moose;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Mosquito";
		animals[loop].iImageRes = R.drawable.img_mosquito;
		animals[loop].iSoundRes = R.drawable.snd_mosquito;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Orangutan";
		animals[loop].iImageRes = R.drawable.img_orangutan;
		animals[loop].iSoundRes = R.drawable.snd_orangutan;
		loop++;
		
		// Index 53.
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Owl";
		animals[loop].iImageRes = R.drawable.img_owl;
		animals[loop].iSoundRes = R.drawable.snd_owl;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Parrot";
		animals[loop].iImageRes = R.drawable.img_parrot;
		animals[loop].iSoundRes = R.drawable.snd_parrot;
		loop++;
					
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Peacock";
		animals[loop].iImageRes = R.drawable.img_peacock;
		animals[loop].iSoundRes = R.drawable.snd_peacock;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Penquin";
		animals[loop].iImageRes = R.drawable.img_penguin;
		animals[loop].iSoundRes = R.drawable.snd_penguin;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Pig";
		animals[loop].iImageRes = R.drawable.img_pig;
		animals[loop].iSoundRes = R.drawable.snd_pig;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Pigeon";
		animals[loop].iImageRes = R.drawable.img_pigeon;
		animals[loop].iSoundRes = R.drawable.snd_pigeons;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Polar Bear";
		animals[loop].iImageRes = R.drawable.img_polarbear;
		animals[loop].iSoundRes = R.drawable.snd_polarbear;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Porcupine";
		animals[loop].iImageRes = R.drawable.img_porcupine;
		animals[loop].iSoundRes = R.drawable.snd_porcupine;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Prairie Dog";
		animals[loop].iImageRes = R.drawable.img_prairiedog;
		animals[loop].iSoundRes = R.drawable.snd_prairiedog;
		loop++;
		
		// Index 62; the name string is plural while the sound id is singular, so names cannot be
		// derived from resource ids or the reverse.
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Puppies";
		animals[loop].iImageRes = R.drawable.img_puppies;
		animals[loop].iSoundRes = R.drawable.snd_puppy;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Raccoon";
		animals[loop].iImageRes = R.drawable.img_raccoon;
		animals[loop].iSoundRes = R.drawable.snd_raccoon;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Rattle Snake";
		animals[loop].iImageRes = R.drawable.img_rattlesnake;
		animals[loop].iSoundRes = R.drawable.snd_rattlesnake;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Rhesus Monkey";
		animals[loop].iImageRes = R.drawable.img_rhesusmonkey;
		animals[loop].iSoundRes = R.drawable.snd_rhesusmonkey;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Rhino";
		animals[loop].iImageRes = R.drawable.img_rhino;
		animals[loop].iSoundRes = R.drawable.snd_rhinos;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Rooster";
		animals[loop].iImageRes = R.drawable.img_rooster;
		animals[loop].iSoundRes = R.drawable.snd_rooster;
		loop++;
			
		// Index 68. The names follow String.compareTo order everywhere except here: "Sea Lion"
		// compares lower than "Seagull" because a space sorts before "g", so code that needs
		// sorted names must sort them itself.
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Seagull";
		animals[loop].iImageRes = R.drawable.img_seagull;
		animals[loop].iSoundRes = R.drawable.snd_seagulls;
		animals[loop].iSoundRes2 = R.drawable.snd_seagulls2;
		loop++;
		
		// Index 69, the last entry with a second sound.
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Sea Lion";
		animals[loop].iImageRes = R.drawable.img_sealion;
		animals[loop].iSoundRes = R.drawable.snd_sealion;
		animals[loop].iSoundRes2 = R.drawable.snd_sealionbark;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Sheep";
		animals[loop].iImageRes = R.drawable.img_sheep;
		animals[loop].iSoundRes = R.drawable.snd_sheep;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Squirrel";
		animals[loop].iImageRes = R.drawable.img_squirrel;
		animals[loop].iSoundRes = R.drawable.snd_squirrel;
		loop++;
		
		// Index 72.
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Tiger";
		animals[loop].iImageRes = R.drawable.img_tiger;
		animals[loop].iSoundRes = R.drawable.snd_tiger;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Toad";
		animals[loop].iImageRes = R.drawable.img_toad;
		animals[loop].iSoundRes = R.drawable.snd_toad;
		loop++;

		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Turkey";
		animals[loop].iImageRes = R.drawable.img_turkey;
		animals[loop].iSoundRes = R.drawable.snd_turkey;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Vulture";
		animals[loop].iImageRes = R.drawable.img_vulture;
		animals[loop].iSoundRes = R.drawable.snd_vulture;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Wasp";
		animals[loop].iImageRes = R.drawable.img_wasp;
		animals[loop].iSoundRes = R.drawable.snd_wasp;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Wolf";
		animals[loop].iImageRes = R.drawable.img_wolf;
		animals[loop].iSoundRes = R.drawable.snd_wolf;
		loop++;
		
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Woodpecker";
		animals[loop].iImageRes = R.drawable.img_woodpecker;
		animals[loop].iSoundRes = R.drawable.snd_woodpecker;
		loop++;
		
		// Last block, index 79, which is the final slot only while iNumAnimals is 80.
		animals[loop] = new Animal();
		animals[loop].strAnimalName = "Zebra";
		animals[loop].iImageRes = R.drawable.img_zebra;
		animals[loop].iSoundRes = R.drawable.snd_zebra;
		// Leaves loop at 80, one past the last index; it is not read again.
		loop++;
	}
	
}
