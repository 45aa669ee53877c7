-- Builds src/main/assets/Workout.db at build time (sqlite3, see pom.xml).
-- Language: 1 English, 2 German, 3 Spanish. Time and Break are seconds.
-- ExIndex names one exercise in every language; Image names assets/image/<Image>.png and
-- assets/image/g<Image>.gif. Workouts.Image names a drawable.
PRAGMA user_version = 2;

CREATE TABLE Exercises (_id INTEGER PRIMARY KEY AUTOINCREMENT, Name VARCHAR(100) NOT NULL,
    Description VARCHAR(300) NOT NULL, Switch INTEGER NULL, Image VARCHAR(30) NULL,
    Favorite TINYINT NULL, Language TINYINT NOT NULL, Type TINYINT NOT NULL, ExIndex INTEGER NOT NULL);
CREATE TABLE Categories (CatId INTEGER NOT NULL, ExIndex INTEGER NOT NULL);
CREATE TABLE Workouts (_id INTEGER PRIMARY KEY AUTOINCREMENT, WorkId INTEGER NULL,
    Name VARCHAR(100) NOT NULL, Description VARCHAR(300) NULL, Image VARCHAR(30) NULL,
    Language TINYINT NOT NULL, Type TINYINT NOT NULL);
CREATE TABLE ExWo (WorkId INTEGER NOT NULL, ExIndex INTEGER NOT NULL, Time INTEGER NOT NULL,
    Break INTEGER NOT NULL);

INSERT INTO Exercises (Name, Description, Switch, Image, Favorite, Language, Type, ExIndex) VALUES
('Push-ups', 'Hands under the shoulders, body straight. Lower the chest to the floor and push back up.', 0, '1', 0, 1, 1, 1),
('Tricep dips', 'Hands on the edge of a chair behind you. Bend the elbows to lower the hips, then straighten them.', 0, '2', 0, 1, 1, 2),
('Crunches', 'Lie on your back, knees bent. Lift the shoulders off the floor and lower them slowly.', 0, '3', 0, 1, 1, 3),
('Plank', 'Rest on the forearms and toes. Keep the body in a straight line and hold.', 0, '4', 0, 1, 1, 4),
('Squats', 'Feet shoulder-width apart. Sit back until the thighs are level, then stand up.', 0, '5', 0, 1, 1, 5),
('Lunges', 'Step forward and lower the back knee towards the floor. Push back and switch legs.', 0, '6', 0, 1, 1, 6),
('Jumping jacks', 'Jump the feet apart while raising the arms overhead, then jump back.', 0, '7', 0, 1, 1, 7),
('Arm circles', 'Arms out to the sides. Draw small circles forwards, then backwards.', 0, '8', 0, 1, 1, 8),
('Side stretch', 'Raise one arm overhead and lean to the other side. Hold, then switch sides.', 0, '9', 0, 1, 1, 9),
('Hamstring stretch', 'Sit with the legs straight. Reach for the toes and hold.', 0, '10', 0, 1, 1, 10),
('Liegestütze', 'Hände unter den Schultern, Körper gerade. Brust zum Boden senken und wieder hochdrücken.', 0, '1', 0, 2, 1, 1),
('Trizeps-Dips', 'Hände hinter dir auf die Stuhlkante. Ellbogen beugen, Hüfte senken, dann wieder strecken.', 0, '2', 0, 2, 1, 2),
('Crunches', 'Auf den Rücken legen, Knie gebeugt. Schultern vom Boden heben und langsam senken.', 0, '3', 0, 2, 1, 3),
('Unterarmstütz', 'Auf Unterarme und Zehen stützen. Den Körper in einer geraden Linie halten.', 0, '4', 0, 2, 1, 4),
('Kniebeugen', 'Füße schulterbreit. Hüfte senken, bis die Oberschenkel waagerecht sind, dann aufstehen.', 0, '5', 0, 2, 1, 5),
('Ausfallschritte', 'Einen Schritt nach vorn, hinteres Knie Richtung Boden senken. Zurück und Bein wechseln.', 0, '6', 0, 2, 1, 6),
('Hampelmann', 'Beine auseinander springen und Arme über den Kopf heben, dann zurückspringen.', 0, '7', 0, 2, 1, 7),
('Armkreisen', 'Arme seitlich ausstrecken. Kleine Kreise nach vorn, dann nach hinten.', 0, '8', 0, 2, 1, 8),
('Seitdehnung', 'Einen Arm über den Kopf heben und zur anderen Seite neigen. Halten, dann wechseln.', 0, '9', 0, 2, 1, 9),
('Oberschenkeldehnung', 'Mit gestreckten Beinen sitzen. Nach den Zehen greifen und halten.', 0, '10', 0, 2, 1, 10),
('Flexiones', 'Manos bajo los hombros, cuerpo recto. Baja el pecho al suelo y empuja hacia arriba.', 0, '1', 0, 3, 1, 1),
('Fondos de tríceps', 'Manos en el borde de una silla detrás de ti. Dobla los codos para bajar la cadera y estíralos.', 0, '2', 0, 3, 1, 2),
('Abdominales', 'Túmbate boca arriba con las rodillas dobladas. Levanta los hombros del suelo y bájalos despacio.', 0, '3', 0, 3, 1, 3),
('Plancha', 'Apóyate en los antebrazos y las puntas de los pies. Mantén el cuerpo recto.', 0, '4', 0, 3, 1, 4),
('Sentadillas', 'Pies a la anchura de los hombros. Baja la cadera hasta que los muslos queden horizontales y sube.', 0, '5', 0, 3, 1, 5),
('Zancadas', 'Da un paso adelante y baja la rodilla de atrás hacia el suelo. Vuelve y cambia de pierna.', 0, '6', 0, 3, 1, 6),
('Saltos de tijera', 'Salta abriendo las piernas y sube los brazos sobre la cabeza; luego vuelve a cerrar.', 0, '7', 0, 3, 1, 7),
('Círculos de brazos', 'Brazos extendidos a los lados. Haz círculos pequeños hacia delante y luego hacia atrás.', 0, '8', 0, 3, 1, 8),
('Estiramiento lateral', 'Levanta un brazo sobre la cabeza e inclínate hacia el otro lado. Mantén y cambia.', 0, '9', 0, 3, 1, 9),
('Estiramiento de isquiotibiales', 'Siéntate con las piernas rectas. Intenta tocar los pies y mantén.', 0, '10', 0, 3, 1, 10);

-- CatId n is entry n - 1 of list_categories_exercise: Arms, Abs, Legs, Stretching.
INSERT INTO Categories (CatId, ExIndex) VALUES
(1, 1), (1, 2), (1, 8), (2, 3), (2, 4), (3, 5), (3, 6), (3, 7), (4, 8), (4, 9), (4, 10);

-- Built-in workouts are Type 1, one row per language. 100 is stretching, 101 the warm-up.
INSERT INTO Workouts (WorkId, Name, Description, Image, Language, Type) VALUES
(1, 'Full body', 'A short session for the whole body.', 'workout_full_body', 1, 1),
(2, 'Core', 'Crunches and planks for a strong core.', 'workout_core', 1, 1),
(3, 'Legs', 'Squats, lunges and jumps.', 'workout_legs', 1, 1),
(100, 'Stretching', 'Stretch after your workout.', 'workout_stretching', 1, 1),
(101, 'Warm up', 'Get ready before a workout.', 'workout_warmup', 1, 1),
(1, 'Ganzkörper', 'Eine kurze Einheit für den ganzen Körper.', 'workout_full_body', 2, 1),
(2, 'Rumpf', 'Crunches und Unterarmstütz für einen starken Rumpf.', 'workout_core', 2, 1),
(3, 'Beine', 'Kniebeugen, Ausfallschritte und Sprünge.', 'workout_legs', 2, 1),
(100, 'Dehnen', 'Dehnen nach dem Training.', 'workout_stretching', 2, 1),
(101, 'Aufwärmen', 'Aufwärmen vor dem Training.', 'workout_warmup', 2, 1),
(1, 'Cuerpo completo', 'Una sesión corta para todo el cuerpo.', 'workout_full_body', 3, 1),
(2, 'Abdomen', 'Abdominales y planchas para un abdomen fuerte.', 'workout_core', 3, 1),
(3, 'Piernas', 'Sentadillas, zancadas y saltos.', 'workout_legs', 3, 1),
(100, 'Estiramientos', 'Estira después del entrenamiento.', 'workout_stretching', 3, 1),
(101, 'Calentamiento', 'Prepárate antes del entrenamiento.', 'workout_warmup', 3, 1);

-- A user's workout (Type 2) is found by _id, which ExWo.WorkId then holds: start those ids above
-- every built-in WorkId.
UPDATE sqlite_sequence SET seq = 1000 WHERE name = 'Workouts';

INSERT INTO ExWo (WorkId, ExIndex, Time, Break) VALUES
(1, 1, 30, 15), (1, 5, 30, 15), (1, 3, 30, 15), (1, 6, 30, 15), (1, 4, 20, 10),
(2, 3, 30, 10), (2, 4, 20, 10), (2, 7, 20, 10),
(3, 5, 30, 15), (3, 6, 30, 15), (3, 7, 20, 10),
(100, 9, 20, 10), (100, 10, 20, 10), (100, 8, 15, 10),
(101, 7, 20, 10), (101, 8, 15, 10);
